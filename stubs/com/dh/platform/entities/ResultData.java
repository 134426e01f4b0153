// Stand-in for the platform SDK (see README): a result's details, as JSON with the unset ones left out.
package com.dh.platform.entities;

import com.google.gson.Gson;

public class ResultData {

    private Integer code;
    private String desc;
    private Boolean cancel;

    public ResultData code(int code) {
        this.code = code;
        return this;
    }

    public ResultData desc(String desc) {
        this.desc = desc;
        return this;
    }

    public ResultData cancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
