package app.editor.listener;

import app.editor.util.BitmapLoader;
import app.editor.util.HexUtils;
import app.editor.util.MessageDialogFragment;
import app.editor.util.NativeAds;
import app.text.Helpers;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import cipher.CipherConfig;

import heart.ly.MyApplication;
import heart.ly.R;
import heart.ly.activity.MainActivity;
import heart.ly.activity.NotificationActivity;

import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.config.AppConfig;

import app.ads2.vla;

import api.ApiClient;

import database.DataSnapshot;
import database.DatabaseError;
import database.ValueEventListener;

/**
 * Value listener for MainActivity.
 * Applies the received settings (root URL, notification data, ad ids and counts),
 * stores the encrypted number and opens the notification screen or update dialog
 * depending on the received status.
 */
public class MainActivityRemoteConfigHandler implements ValueEventListener {

    public final MainActivity activity;

    public MainActivityRemoteConfigHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        System.out.println("The read failed: " + databaseError.message);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Map<String, Object> config = (Map<String, Object>) dataSnapshot.node.data.getValue();
        // A missing or empty node has no value: nothing to apply.
        if (config == null) {
            return;
        }

        BitmapLoader.urlBase = String.valueOf(config.get("RootUrl"));
        MyApplication.notificationModel.setMessage(String.valueOf(config.get("message")));
        MyApplication.notificationModel.setStatus(((Long) config.get("status")).intValue());
        MyApplication.notificationModel.setUrl(String.valueOf(config.get("url")));
        MyApplication.notificationModel.setVersion_code(((Long) config.get("version_code")).intValue());

        try {
            MyApplication.defaultCode = (String) config.get("number");
            SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
            prefs.edit().putString("Shortby", MyApplication.defaultCode).apply();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        try {
            MyApplication.adsEnabled = (Boolean) config.get("GoogleFLAG");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        try {
            if (MyApplication.adsEnabled) {
                try {
                    MyApplication.sessionToken = (String) config.get("GoogAppId");
                    vla.getInstance().initialize(
                            activity,
                            MyApplication.sessionToken,
                            null);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                try {
                    String bannerId = (String) config.get("GoogAppBanner");
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                try {
                    MyApplication.sessionEmail = (String) config.get("GoogAppFull");
                    NativeAds.loadInterstitial(activity);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                try {
                    MyApplication.sessionUser = String.valueOf(config.get("GoogAppNative"));
                    if (MyApplication.adsEnabled) {
                        try {
                            activity.findViewById(R.id.testingText).setVisibility(View.VISIBLE);
                            NativeAds.loadNativeAd(
                                    activity,
                                    activity.findViewById(R.id.ad_placeholder_details),
                                    true);
                        } catch (Exception ignored2) {
                            ignored2.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                try {
                    MyApplication.retryLimit = ((Long) config.get("GoogleFullCount")).intValue();
                    MyApplication.opensSinceAd = ((Long) config.get("GoogleFullCount")).intValue() + 1;
                } catch (Exception ignored2) {
                    ignored2.printStackTrace();
                }
            } else {
                MyApplication.sessionToken = "";
                MyApplication.sessionEmail = "";
                MyApplication.sessionUser = "";
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Encrypt the default code if present
        if (MyApplication.defaultCode != null) {
            IvParameterSpec iv = new IvParameterSpec(
                    Helpers.appendTwoStrings(new StringBuilder(), AppConfig.key, "896").getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(
                    Helpers.appendTwoStrings(new StringBuilder(), CipherConfig.secretKey, "149").getBytes(),
                    "AES");
            Cipher cipher = null;
            try {
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }

            String code = MyApplication.defaultCode;
            byte[] encrypted = null;
            try {
                cipher.init(1, keySpec, iv);
                // Zero-pad to the next block boundary; a full extra block when already aligned
                int block = code.length() % 16;
                int padding = 16 - block;
                for (int i = 0; i < padding; i++) {
                    code += '\u0000';
                }
                encrypted = cipher.doFinal(code.getBytes());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            ApiClient.defaultTag = HexUtils.bytesToHex(encrypted);
        }

        // Handle notification / update dialogs
        try {
            if (MyApplication.notificationModel.getStatus() == 1) {
                activity.startActivity(
                        new Intent(activity, NotificationActivity.class)
                                .putExtra("description", MyApplication.notificationModel.getMessage())
                                .putExtra("getNotificationType", false)
                                .putExtra("url", MyApplication.notificationModel.getUrl()));
                activity.finish();
            } else if (MyApplication.notificationModel.getStatus() == 2) {
                if (4 < MyApplication.notificationModel.getVersion_code()) {
                    activity.startActivity(
                            new Intent(activity, NotificationActivity.class)
                                    .putExtra("description", MyApplication.notificationModel.getMessage())
                                    .putExtra("getNotificationType", true)
                                    .putExtra("url", MyApplication.notificationModel.getUrl()));
                    activity.finish();
                }
            } else if (MyApplication.notificationModel.getStatus() == 3) {
                if (4 < MyApplication.notificationModel.getVersion_code()) {
                    SharedPreferences prefs = activity.getSharedPreferences("update_dialog", Context.MODE_PRIVATE);
                    boolean showDialog = prefs.getBoolean("show", true);
                    int prevVersion = prefs.getInt("version", 0);
                    DialogFragment dialog;
                    if (prevVersion != MyApplication.notificationModel.getVersion_code()) {
                        dialog = new MessageDialogFragment(new UpdateDialogListener(this));
                        dialog.setCancelable(false);
                        Bundle args = new Bundle();
                        args.putString("message", MyApplication.notificationModel.getMessage());
                        dialog.setArguments(args);
                        dialog.show(activity.getFragmentManager(), "");
                    } else if (showDialog) {
                        dialog = new MessageDialogFragment(new UpdateDialogListener2(this));
                        dialog.setCancelable(false);
                        Bundle args = new Bundle();
                        args.putString("message", MyApplication.notificationModel.getMessage());
                        dialog.setArguments(args);
                        dialog.show(activity.getFragmentManager(), "");
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
