/*
 * New-version response: newest_ver plus an array of UpdateLog entries, each pairing a version
 * string with its description. One constructor allocates countUpdateLog empty slots for the caller
 * to fill; the other stores both values as given.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

/**
 * 获取新版本 response.
 */
public class CmdAppNewVerAResult extends BaseResult {
    public String newest_ver;
    public UpdateLog[] update_logs;

    /**
     * Every slot starts as null; a negative count throws NegativeArraySizeException.
     */
    public CmdAppNewVerAResult(int countUpdateLog) {
        update_logs = new UpdateLog[countUpdateLog];
    }

    public CmdAppNewVerAResult(String newest_ver, UpdateLog[] update_logs) {
        this.newest_ver = newest_ver;
        this.update_logs = update_logs;
    }

    public static class UpdateLog {
        public String version = null;
        public String description = null;

        public UpdateLog(String version, String description) {
            this.version = version;
            this.description = description;
        }
    }
}
