/*
 * Collects an ID number and photos of both sides of a card, then uploads them together. pick
 * records which side is wanted before it launches a content chooser. The result callback
 * registered in onCreate copies the chosen image into a fixed cache file and stores it as front or
 * back according to that flag. runSubmitClick requires the number and both files, builds two text
 * and two image parts and sends them through Retrofit, with the button disabled until a callback
 * runs. Because pickingFront is shared, only one pick can be pending at a time.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.veldanor.win27.databinding.ActivityKycBinding;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ApiService;
import com.veldanor.win27.utils.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * KYC: the ID number and photos of the card's front and back, sent as one multipart upload
 * (ApiService.process_kyc, upload_kyc_details).
 */
public class KycActivity extends AppCompatActivity {

    private ActivityKycBinding binding;
    private ActivityResultLauncher<Intent> picker;
    private boolean pickingFront;
    private File front, back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launcher has to be registered in onCreate, before the activity is started, as the
        // Activity Result API requires.
        picker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> runImagePickResult(this, result));
        binding.frontAdharCv.setOnClickListener(v -> pick(true));
        binding.backAdhar.setOnClickListener(v -> pick(false));
        binding.txtContinue.setOnClickListener(new ButtonClickDispatcher(1, this));
    }

    private void pick(boolean isFront) {
        // Set before launching, because the result handler reads this flag to decide which side
        // the image belongs to.
        pickingFront = isFront;
        picker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    /** Copies the picked image into the cache so it can be uploaded as a file part. */
    public static void runImagePickResult(KycActivity activity, ActivityResult result) {
        Uri uri = result.getData() == null ? null : result.getData().getData();
        // A cancelled pick or a result without data returns silently and keeps any earlier
        // selection.
        if (result.getResultCode() != RESULT_OK || uri == null) return;
        // Each side has a fixed file name, so picking the same side again overwrites the earlier
        // copy.
        File file = new File(activity.getCacheDir(), (activity.pickingFront ? "kyc_front" : "kyc_back") + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            Toast.makeText(activity, "Could not read the image", Toast.LENGTH_SHORT).show();
            // On a read or write failure the side's field and label are not updated.
            return;
        }
        if (activity.pickingFront) {
            activity.front = file;
            activity.binding.frontAdhartv.setText("Front side selected");
        } else {
            activity.back = file;
            activity.binding.backAdharTv.setText("Back side selected");
        }
    }

    public static void runSubmitClick(KycActivity activity, View view) {
        String number = activity.binding.etNumber.getText().toString().trim();
        // All three inputs are required; a missing one shows a single combined message and sends
        // nothing.
        if (number.isEmpty() || activity.front == null || activity.back == null) {
            Toast.makeText(activity, "Enter the number and pick both sides of the card", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaType text = MediaType.parse("text/plain"), image = MediaType.parse("image/jpeg");
        String userId = new SessionManager(activity).getUserDetails().get("id");
        // The number and user id go as plain-text parts; the images go as "front_image" and
        // "back_image" file parts.
        Call<ResponseBody> call = RetrofitClient.getClient().create(ApiService.class).process_kyc(
                RequestBody.create(number, text), RequestBody.create(userId, text),
                MultipartBody.Part.createFormData("front_image", activity.front.getName(), RequestBody.create(activity.front, image)),
                MultipartBody.Part.createFormData("back_image", activity.back.getName(), RequestBody.create(activity.back, image)));
        // Disabled to prevent a double upload; both callbacks enable it again.
        view.setEnabled(false);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                view.setEnabled(true);
                // As the other screens read an answer: the first result's success "1", else its msg
                boolean done = false;
                String msg = "KYC upload failed";
                try {
                    // Retrofit gives a null body for a non-2xx response, so parsing throws here
                    // and the default failure message is shown.
                    JSONObject first = new JSONObject(response.body().string()).getJSONArray("result").getJSONObject(0);
                    done = "1".equals(first.getString("success"));
                    msg = done ? "KYC details submitted" : first.optString("msg", msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // The screen closes only on success, so after a failure the user can correct the
                // input and retry.
                if (done) activity.finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                view.setEnabled(true);
                Toast.makeText(activity, "KYC upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
