package com.veldanor.win27.utils;

import mj.Call;

import oj.Multipart;
import oj.POST;
import oj.Part;

import qi.MultipartBody;
import qi.RequestBody;
import qi.ResponseBody;

public interface ApiService {

    /**
     * Multipart POST to upload_kyc_details with two text parts, then two file parts.
     */
    @Multipart
    @POST("upload_kyc_details")
    Call<ResponseBody> process_kyc(@Part("adhar_number") RequestBody ADHARNUMBER,
                                   @Part("user_id") RequestBody userid,
                                   @Part MultipartBody.Part file1,
                                   @Part MultipartBody.Part file2);

}
