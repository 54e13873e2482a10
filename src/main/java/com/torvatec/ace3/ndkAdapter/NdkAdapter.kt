package com.torvatec.ace3.ndkAdapter

class NdkAdapter {
    companion object {
        // Loads the 'native-lib' library when the class is initialized.
        init {
            System.loadLibrary("native-lib")
        }
    }

    /**
     * Bound to native-lib, which the companion init loads before first use.
     */
    external fun makeLogToCSV(logPath:String, csvPath:String): Int
}
