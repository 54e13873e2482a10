package com.torvatec.ace3;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.torvatec.ace3.cn";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "cnProd";
	public static final int VERSION_CODE = 128;
	public static final String VERSION_NAME = "1.1.0";
	public static final String BASE_URL = "https://backend.example/ace-cas/";
	public static final String FLAVOR_env = "prod";
	public static final String FLAVOR_region = "cn";
}
