package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.repository.GetSafeCameraRepository
import org.kodein.type.TypeReference

/** Repositories tokens **/
internal class GetSafeCameraRepositoryToken : TypeReference<GetSafeCameraRepository>()
