package heart.ly.activity;

import app.editor.util.HexUtils;
import app.editor.util.NativeAds;

import database.DatabaseException;
import database.DatabaseRef;
import database.EventTask;
import database.Path2;
import database.PathBase;

import callbacks.MainActivityFailureCallback;
import app.editor.listener.MainActivityResultCallback;
import app.editor.listener.MainActivityVoidCallback;
import app.editor.listener.MainActivityRemoteConfigHandler;

import app.worker.TaskKey;
import dbcore.ValueListener;
import dbcore.EventDispatcher;

import dbquery.LookupResult;

import dbvalidation.PathValidator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import heart.ly.MyApplication;
import heart.ly.R;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import review.ReviewContext;
import review.ReviewManager;

import callbacks.Task;
import callbacks.Executors2;

import appcore.AppInitializer;

import base.BaseActivity;

import app.config.AppConfig;

import app.text.Helpers;

import cipher.CipherConfig;

import api.ApiClient;

public class MainActivity extends BaseActivity {

    public ReviewInfo reviewInfo;
    public ReviewManager manager;

    public void openVideoStatus() {

        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {


            if (isNetworkConnected()) {
                if (MyApplication.defaultCode.isEmpty() || MyApplication.defaultCode.equalsIgnoreCase("123456")) {
                    IvParameterSpec ivSpecext;
                    ivSpecext = new IvParameterSpec(Helpers.appendTwoStrings(new StringBuilder(), AppConfig.key, "896").getBytes());

                    SecretKeySpec keySpec = new SecretKeySpec(Helpers.appendTwoStrings(new StringBuilder(), CipherConfig.secretKey, "149").getBytes(), "AES");
                    Cipher cipherext = null;

                    try {
                        cipherext = Cipher.getInstance("AES/CBC/NoPadding");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        cipherext = null;
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                        cipherext = null;
                    }
                    byte[] en_data = null;
                    String text = getSharedPreferences("MyPref", 0).getString("Shortby", "12345");
                    try {
                        cipherext.init(Cipher.ENCRYPT_MODE, keySpec, ivSpecext);
                        // Pad with NUL characters; an aligned text still gets a full extra block.
                        int padding = 16 - text.length() % 16;
                        for (int i = 0; i < padding; i++) {
                            text = text + '\u0000';
                        }
                        en_data = cipherext.doFinal(text.getBytes());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    ApiClient.defaultTag = HexUtils.bytesToHex(en_data);
                }
                openActivity(VideoStatusMainActivity.class);
            } else {
                Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
            }

        } else {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        checkAppUpdate();
        PlayCoreDialogWrapperActivity.enable(this);
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        this.manager = new ReviewManager(new ReviewContext(context));
        this.manager.reviewContext.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = (ReviewInfo) task.getResult();
            } else if (isNetworkConnected()) {
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=heart.ly"));
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 198) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isNetworkConnected()) {
                    openActivity(MyVideosActivity.class);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (requestCode == 199) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isNetworkConnected()) {
                    if (MyApplication.defaultCode.isEmpty() || MyApplication.defaultCode.equalsIgnoreCase("123456")) {
                        IvParameterSpec ivSpecext;
                        ivSpecext = new IvParameterSpec(Helpers.appendTwoStrings(new StringBuilder(), AppConfig.key, "896").getBytes());

                        SecretKeySpec keySpec = new SecretKeySpec(Helpers.appendTwoStrings(new StringBuilder(), CipherConfig.secretKey, "149").getBytes(), "AES");
                        Cipher cipherext = null;

                        try {
                            cipherext = Cipher.getInstance("AES/CBC/NoPadding");
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            cipherext = null;
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                            cipherext = null;
                        }
                        byte[] en_data = null;
                        String text = getSharedPreferences("MyPref", 0).getString("Shortby", "12345");
                        try {
                            cipherext.init(Cipher.ENCRYPT_MODE, keySpec, ivSpecext);
                            // Pad with NUL characters; an aligned text still gets a full extra block.
                            int padding = 16 - text.length() % 16;
                            for (int i = 0; i < padding; i++) {
                                text = text + '\u0000';
                            }
                            en_data = cipherext.doFinal(text.getBytes());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        ApiClient.defaultTag = HexUtils.bytesToHex(en_data);
                    }
                    openActivity(VideoStatusMainActivity.class);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
                }

            }
        }

   }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnStartCreat /*2131362070*/:
                openVideoStatus();
                return;

            case R.id.btnMoreMain /*2131362072*/:
                if (isNetworkConnected()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
                }

                return;

            case R.id.btnPrivacyMain /*2131362074*/:
                if (isNetworkConnected()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://policy.example/privacy_policy"));
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
                }

                return;

            case R.id.btnRateUsMain /*2131362075*/:
                Task<Void> flow = this.manager.launchReviewFlow(this, this.reviewInfo);
                flow.addOnSuccessListener(new MainActivityVoidCallback(this));
                flow.addOnFailureListener(Executors2.MAIN_THREAD, new MainActivityFailureCallback(this));
                flow.addOnCompleteListener(new MainActivityResultCallback(this));
                return;

            case R.id.btnVideoStatusMain /*2131362078*/:
                openMyVideos();
                return;

            default:
                return;
        }
    }


    public void checkAppUpdate() {
        if (MyApplication.notificationModel.getStatus() == 0) {
            AppInitializer app = AppInitializer.getInstance();
            if (app == null) {
                throw new DatabaseException("You must call FirebaseApp.initialize() first.");
            }
            app.ensureInitialized();

            String db = app.options.databaseUrl;
            if (db == null) {
                app.ensureInitialized();
                if (app.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }

                StringBuilder sb = new StringBuilder().append("https://");
                app.ensureInitialized();
                db = Helpers.appendTwoStrings(sb, app.options.projectId, "-default-rtdb.firebaseio.com");
            }
            DatabaseRef rtdb = DatabaseRef.getInstance(app, db);

            rtdb.ensureReady();
            PathValidator.validatePath("update");
            TaskKey key = new TaskKey("update");
            PathBase child = new Path2(rtdb.path, key);

            MainActivityRemoteConfigHandler result = new MainActivityRemoteConfigHandler(this);

            LookupResult keyInfo = new LookupResult(child.index, child.path);
            ValueListener eventRegistration = new ValueListener(child.node, result, keyInfo);
            EventDispatcher.instance.dispatch(eventRegistration);

            child.node.addValueEventListener(new EventTask(child, eventRegistration));
        } else if (MyApplication.adsEnabled) {
            try {
                findViewById(R.id.nativeViewContainer).setVisibility(View.VISIBLE);
                NativeAds.loadNativeAd(this, findViewById(R.id.nativeAdView), true);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }


    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void openMyVideos() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {


            if (isNetworkConnected()) {
                openActivity(MyVideosActivity.class);
            } else {
                Toast.makeText(getApplicationContext(), "Please Check Your Internet Connectivity !", Toast.LENGTH_SHORT).show();
            }

        } else {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 198);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
