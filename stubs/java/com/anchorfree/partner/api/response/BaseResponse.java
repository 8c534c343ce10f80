// Stand-in for the VPN SDK's partner API response envelope: c() the result code, b() the error.
package com.anchorfree.partner.api.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("result")
    private String result;
    @SerializedName("error")
    private String error;

    public String c() {
        return result;
    }

    public String b() {
        return error;
    }
}
