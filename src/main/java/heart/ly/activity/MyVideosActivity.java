/*
 * Shows the videos found in an external-storage folder named after the app's name string, in a
 * two-column staggered grid. initViews has loadVideoFiles fill videoFiles, sorts them with a date
 * comparator, and reads each file's width and height with MediaMetadataRetriever to build the
 * creations list given to the adapter. When ads are enabled, a native ad is also loaded. Back
 * clears the list reference and finishes the screen.
 */
package heart.ly.activity;

import app.editor.util.NativeAds;

import app.editor.listener.MyVideosBackListener;
import app.editor.listener.VideoFileDateComparator;

import app.adapters.MyCreationAdapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import heart.ly.MyApplication;
import heart.ly.R;
import heart.ly.model.MyCreationModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import base.BaseActivity;

public class MyVideosActivity extends BaseActivity {
  public ImageView backButton;

  public RecyclerView recyclerView;

  public MyCreationAdapter adapter;

  public Context context;

  /**
   * Null when the folder is missing or unreadable, otherwise every entry listed by the folder,
   * with no filtering by type.
   */
  public File[] videoFiles;

  public ArrayList<MyCreationModel> creations = new ArrayList<>();

  @Override
  public void initViews(Bundle savedInstanceState) {
    context = this;
    System.gc();
    backButton = findViewById(R.id.btnClose);
    recyclerView = findViewById(R.id.rv_videos);
    backButton.setOnClickListener(new MyVideosBackListener(this));
    loadVideoFiles();
    // listFiles returns null when the folder is absent or cannot be read. Both null and an empty
    // folder hide the grid.
    if (videoFiles != null && videoFiles.length > 0) {
      Arrays.sort(videoFiles, new VideoFileDateComparator(this));
      recyclerView.setVisibility(View.VISIBLE);
      creations = new ArrayList<>();
      for (int i = 0; i < videoFiles.length; i++) {
        // A fresh retriever is used for each file and released in finally, so a file that fails to
        // parse does not leak one.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
          retriever.setDataSource(videoFiles[i].getAbsolutePath());
          // extractMetadata gives null for a missing key, and parseInt then throws. The catch
          // below then stores the file with the 720 by 1280 default.
          int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
          int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
          // A zero dimension is replaced on its own. A video reporting width 1080 and height 0 is
          // stored as 1080 by 1280.
          if (height == 0)
            height = 1280; 
          if (width == 0)
            width = 720; 
          creations.add(new MyCreationModel(videoFiles[i].getAbsolutePath(), width, height));
        } catch (Exception e) {
          e.printStackTrace();
          // The file is still listed after any failure, with the default portrait size, so one bad
          // video does not drop out of the grid.
          creations.add(new MyCreationModel(videoFiles[i].getAbsolutePath(), 720, 1280));
        } finally {
          try {
            retriever.release();
          } catch (Exception e) {
            e.printStackTrace();
          }
        } 
      } 
    } else {
      recyclerView.setVisibility(View.GONE);
    } 
    // Two spans, vertical. The adapter is set even when the list is empty.
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    recyclerView.setHasFixedSize(true);
    // The adapter receives the creations list as it stands after the loop, which is an empty list
    // when no files were found.
    adapter = new MyCreationAdapter(this, creations);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    if (MyApplication.adsEnabled)
      try {
        findViewById(R.id.native_container).setVisibility(View.VISIBLE);
        NativeAds.loadNativeAd(this, findViewById(R.id.native_ad), false);
      } catch (Exception e) {
        e.printStackTrace();
      }  
  }

  public void loadVideoFiles() {
    Context context = this.context;
    // The folder sits directly under the external storage root, and its name is the app_name
    // string resource.
    File dirFile = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name) + "");
    videoFiles = dirFile.listFiles();
  }

  @Override
  public void onBackPressed() {
    if (creations != null)
      creations = null; 
    finish();
    System.gc();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_videos;
  }
}
