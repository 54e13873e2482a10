/*
 * Builds the fixed firmware description: a single AceFwUpInfo labelled "firmware" holding four
 * AceFwPkg entries, in the order base, MINI, PRO and PRO MINI. Each entry has a version-info file
 * and four .bin files, each given as two strings. The object keeps no state, and each call returns
 * a new instance.
 */
package com.torvatec.ace3.util

import com.torvatec.ace3.core.viewmodel.AceFwFile
import com.torvatec.ace3.core.viewmodel.AceFwPkg
import com.torvatec.ace3.core.viewmodel.AceFwUpInfo

object AceFwUtil {
	fun makeFwInfo():AceFwUpInfo
	{
		// In both MINI packages, the lnx and rom entries pair a non-MINI first string with a MINI
		// second string, as in ACE30_lnx.bin with ACE30_MINI_lnx.bin. Every other entry repeats
		// one name twice.
		return AceFwUpInfo("firmware",
			AceFwPkg(
				AceFwFile("ace30_ver_info","ace30_ver_info"),
				AceFwFile("ACE30_boot.bin","ACE30_boot.bin"),
				AceFwFile("ACE30_sys.bin","ACE30_sys.bin"),
				AceFwFile("ACE30_lnx.bin","ACE30_lnx.bin"),
				AceFwFile("ACE30_rom.bin","ACE30_rom.bin")
			),
			AceFwPkg(
				AceFwFile("ace30_mini_ver_info","ace30_mini_ver_info"),
				AceFwFile("ACE30_MINI_boot.bin","ACE30_MINI_boot.bin"),
				AceFwFile("ACE30_MINI_sys.bin","ACE30_MINI_sys.bin"),
				AceFwFile("ACE30_lnx.bin","ACE30_MINI_lnx.bin"),
				AceFwFile("ACE30_rom.bin","ACE30_MINI_rom.bin")
			),
			AceFwPkg(
				AceFwFile("ace30pro_ver_info","ace30pro_ver_info"),
				AceFwFile("ACE30PRO_boot.bin","ACE30PRO_boot.bin"),
				AceFwFile("ACE30PRO_sys.bin","ACE30PRO_sys.bin"),
				AceFwFile("ACE30PRO_lnx.bin","ACE30PRO_lnx.bin"),
				AceFwFile("ACE30PRO_rom.bin","ACE30PRO_rom.bin")
			),
			AceFwPkg(
				AceFwFile("ace30pro_mini_ver_info","ace30pro_mini_ver_info"),
				AceFwFile("ACE30PRO_MINI_boot.bin","ACE30PRO_MINI_boot.bin"),
				AceFwFile("ACE30PRO_MINI_sys.bin","ACE30PRO_MINI_sys.bin"),
				AceFwFile("ACE30PRO_lnx.bin","ACE30PRO_MINI_lnx.bin"),
				AceFwFile("ACE30PRO_rom.bin","ACE30PRO_MINI_rom.bin")
			)
		)
	}
}
