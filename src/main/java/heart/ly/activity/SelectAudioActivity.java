/*
 * Lets the user pick an audio track for trimming and returns the chosen path and range to the
 * caller. The list holds the audio read from TrimKeys.templateAudioPath plus MediaStore tracks
 * long enough for the requested duration. initViews reads the minimum duration from the intent,
 * builds the list through loadSongs and hands it to SongListAdapter, which calls back
 * onSongSelected, onRangeSelected and onTrimRequested through SongListener. These callbacks share
 * one MediaPlayer and the currentSong, positionText, durationText, startTime and endTime fields,
 * and onTrimRequested packs those fields into the result intent, so a song or range is chosen
 * before it. The lifecycle methods pause, restart and release that same player.
 */
package heart.ly.activity;

import app.adapters.SongListAdapter;
import app.editor.util.NativeAds;
import base.BaseActivity;
import app.editor.constants.TrimKeys;
import app.editor.listener.SelectAudioBackListener;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import heart.ly.MyApplication;
import heart.ly.R;
import heart.ly.model.SongModel;

import java.util.ArrayList;
import java.util.Locale;

public class SelectAudioActivity extends BaseActivity implements SongListAdapter.SongListener {

    /**
     * Default result path; onTrimRequested replaces it with currentSong's path, and if that throws
     * because no song is chosen, this value is what gets returned.
     */
    public String path = "pathhhh";
    public RecyclerView recyclerView;
    public Context context;
    public SongListAdapter adapter;
    public MediaPlayer mediaPlayer;
    /**
     * Start and end labels sent back as the start and end time extras; onSongSelected builds them
     * as "HH:MM:SS" text, while onRangeSelected takes them as given by the adapter.
     */
    public String positionText, durationText;
    public SongModel currentSong;
    /**
     * Range bounds in milliseconds, narrowed from long by onRangeSelected; they stay 0 if only
     * onSongSelected ran.
     */
    public int startTime, endTime;
    public ProgressBar progressBar;
    public ImageView playButton;
    /**
     * Minimum track length in seconds; it is multiplied by 1000 before being compared with
     * MediaStore durations, which are in milliseconds.
     */
    public int minDurationSeconds = 0;

    @Override
    public int getLayoutId() {
        return R.layout.sel_aud_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {


        System.gc();
        currentSong = null;
        context = this;
        if (getIntent() != null) {
            // A missing "Duration" extra yields 1, so only tracks of at least 1000 ms are listed;
            // a value of 30 keeps tracks of 30000 ms or more.
            minDurationSeconds = getIntent().getIntExtra("Duration", 1);
        }
        progressBar = findViewById(R.id.pb);
        playButton = findViewById(R.id.bn_play_back);
        progressBar.setVisibility(View.GONE);
        mediaPlayer = new MediaPlayer();

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // If loading or building the adapter throws, no adapter is set and the list shows nothing.
        try {
            ArrayList<SongModel> songs = loadSongs();
            adapter = new SongListAdapter(context, songs, this, minDurationSeconds);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (MyApplication.adsEnabled) {
            try {
                findViewById(R.id.bannerAdView).setVisibility(View.VISIBLE);
                NativeAds.loadNativeAd(SelectAudioActivity.this, findViewById(R.id.frm_lay_native), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        playButton.setOnClickListener(new SelectAudioBackListener(this));
    }

    // The extracted audio comes first, followed by device tracks at least as long as the requested duration
    @SuppressLint("MissingPermission")
    public ArrayList<SongModel> loadSongs() {
        ArrayList<SongModel> songs = null;
        try {
            songs = new ArrayList<SongModel>();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(TrimKeys.templateAudioPath);
                // The duration metadata is in milliseconds. If it is missing, parseInt throws and
                // the extracted audio is left out of the list.
                int duration = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                // The extracted audio gets the fixed id 1, album id 101 and a localized title,
                // together with its measured duration in milliseconds.
                songs.add(new SongModel(1, getResources().getString(R.string.extracted_audio), "thisArtist", 101, TrimKeys.templateAudioPath, "AlbumKey", duration));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Released in finally so the retriever is freed whether or not the metadata read
                // succeeded.
                mediaMetadataRetriever.release();
            }
            ContentResolver musicResolver = getContentResolver();
            // Queries all columns of every external audio item, with no filter and no sort order,
            // so rows come in the provider's default order.
            Cursor musicCursor = musicResolver.query(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (musicCursor != null && musicCursor.moveToFirst()) {
                // Column indexes are looked up once before the loop rather than once per row.
                int
                        titleColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE),
                        idColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media._ID),
                        artistColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ARTIST),
                        albumIDColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM_ID),
                        durationColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DURATION),
                        pathColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DATA),
                        albumKeyColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM_KEY);
                do {
                    long thisId = musicCursor.getLong(idColumn);
                    String thisTitle = musicCursor.getString(titleColumn);
                    String thisArtist = musicCursor.getString(artistColumn);
                    long albumID = musicCursor.getLong(albumIDColumn);
                    String data = musicCursor.getString(pathColumn);
                    String albumKey = musicCursor.getString(albumKeyColumn);
                    long durationLong = musicCursor.getLong(durationColumn);
                    // The duration is read twice: the int form is used only for the length test,
                    // and the long form is stored in the model.
                    int durationInt = musicCursor.getInt(durationColumn);
                    try {
                        // With minDurationSeconds 15 the threshold is 15000 ms, so a 14999 ms
                        // track is skipped and a 15000 ms one is kept.
                        if (durationInt >= (minDurationSeconds * 1000)) {
                            songs.add(new SongModel(thisId, thisTitle, thisArtist, albumID, data, albumKey, durationLong));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } while (musicCursor.moveToNext());
            }
            musicCursor.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Returns the list built so far, or null if creating it threw; a failure partway through
        // keeps the entries already added.
        return songs;
    }

    @Override
    public void onSongSelected(SongModel singleSong, int selectedPos) {
        try {
            adapter.setSelectedPosition(selectedPos);
            currentSong = singleSong;
            // reset returns an existing player to idle so setDataSource can be called again; a
            // null player, left by onTrimRequested or onDestroy, is recreated instead.
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }

            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // prepare is synchronous, so the file is opened and prepared on the calling thread
            // before playback starts.
            mediaPlayer.setDataSource(singleSong.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
            positionText = "00:00:00";
            // The end label comes from the required duration, not from the track length: 3725
            // seconds gives 3725/3600 = 1, 125/60 = 2 and 5, which is "01:02:05".
            durationText = String.format(Locale.US, "%02d:%02d:%02d", minDurationSeconds / 3600, (minDurationSeconds % 3600) / 60, minDurationSeconds % 60);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onRangeSelected(SongModel singleSong, String startPos, String endPos, final int startValue, long startMillis, long endMillis) {
        try {
            // The fields are set before playback is attempted, so they hold the range even when
            // playback fails.
            currentSong = singleSong;
            positionText = startPos;
            durationText = endPos;
            startTime = (int) startMillis;
            endTime = (int) endMillis;
            try {

                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                mediaPlayer.setDataSource(singleSong.getPath());
                mediaPlayer.prepare();
                mediaPlayer.start();
                // seekTo takes milliseconds, so playback starts at the beginning and then jumps to
                // the start of the range.
                mediaPlayer.seekTo(startValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        System.gc();

    }

    @Override
    public void onPause() {
        // The isPlaying check means pause is called only on a player that is actually playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public void onTrimRequested() {

        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.release();
            }
            // Throws when no song was chosen; the catch then leaves path at its previous value,
            // and the result below is still sent.
            path = currentSong.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(TrimKeys.pathKey, path);
            resultIntent.putExtra(TrimKeys.startTimeKey, positionText);
            resultIntent.putExtra(TrimKeys.endTimeKey, durationText);
            resultIntent.putExtra(TrimKeys.startPosKey, startTime);
            resultIntent.putExtra(TrimKeys.endPosKey, endTime);
            // Result code 151 (100 + 50 + 1) is returned with extras for the path, the two labels
            // and the two millisecond bounds.
            setResult(100 + 50 + 1, resultIntent);
            // Nulled after release so the null check in onDestroy skips it.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
