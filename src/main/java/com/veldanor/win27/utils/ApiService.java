/*
 * Declares a Retrofit endpoint that posts adhar_number and user_id text parts plus two file parts
 * as one multipart request to upload_kyc_details, returning the raw response body.
 */
package com.veldanor.win27.utils;

import retrofit2.Call;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService {

    @Multipart
    @POST("upload_kyc_details")
    Call<ResponseBody> process_kyc(@Part("adhar_number") RequestBody ADHARNUMBER,
                                   @Part("user_id") RequestBody userid,
                                   @Part MultipartBody.Part file1,
                                   @Part MultipartBody.Part file2);

}
