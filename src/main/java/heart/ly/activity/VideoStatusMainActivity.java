/*
 * Shows a home screen with a horizontal category row and a two-column staggered grid of video
 * templates, and starts template zip downloads. onCreate binds the views through ButterKnife and
 * then calls loadTemplates. When online, loadTemplates builds the shared REST client once,
 * attaches the template adapter and asks for categories, with VideoListCallback receiving the
 * reply. The grid adapter reads the activity's templates list directly, and downloadTemplate
 * relies on the context field that loadTemplates sets. Static helpers near the bottom take an
 * activity instance and read or write categoryResponse and templateResponse, request templates,
 * build the category row or reveal it.
 */
package heart.ly.activity;

import request.DownloadParams;

import request.DownloadRequest;

import http.ClientConfig;


import app.editor.listener.ActionCallback;
import app.editor.listener.LoadCallback;
import app.editor.listener.NavigateToMyVideos;
import app.editor.listener.PlayEffectCallback;
import app.editor.listener.ProgressTracker;
import app.editor.listener.VideoListCallback;
import app.editor.listener.VideoStatusEmptyCallback;
import app.editor.listener.VideoStatusEmptyListener;
import app.editor.listener.VideoStatusPlayClickListener;

import app.adapters.ItemListAdapter;

import rest.ApiClientBuilder;

import app.editor.data.Category;
import app.editor.data.CategoryListResponse;
import app.editor.data.RecordsResponse;
import app.editor.data.Wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import heart.ly.R;
import heart.ly.Utils.DynamicHeightImageView;

import downloader.ParcelWriter;

import base.PermissionBaseActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import config.Lookups2;
import config.TaskStatus;

import com.google.gson.Gson;

import app.editor.constants.TrimKeys;
import app.editor.util.AppUtils;
import app.editor.util.BitmapLoader;
import app.editor.util.NativeAds;

import queue.RequestQueue;
import queue.RequestTask;
import okhttp3.internal.Util;
import com.bumptech.glide.Glide;
import retrofit2.converter.gson.GsonConverterFactory;
import api.ApiClient;
import api.ApiService;
import threading.DefaultTaskExecutors;
import threading.TaskExecutors;

public class VideoStatusMainActivity extends PermissionBaseActivity {

    /**
     * Set to this activity in loadTemplates and null before that; setupCategoryRecycler and
     * downloadTemplate both read it.
     */
    public Context context;

    public static int imageCount = 1;

    /**
     * Both RecyclerViews are filled by VideoStatusMainActivity_ViewBinding from R.id.frame_bg and
     * R.id.frame_recyclerView, and stay null until ButterKnife.bind runs in onCreate.
     */
    public RecyclerView mRvCategory;
    public RecyclerView mRvTemplates;
    /**
     * Created in loadTemplates only on the online path, and stays null otherwise.
     */
    public ApiService apiService;

    public ItemListAdapter categoryAdapter;
    public TemplateAdapter templateAdapter;

    /**
     * Backing list of the template grid. TemplateAdapter reads this field on each call instead of
     * keeping its own copy, so replacing it changes what the item count and binding see.
     */
    public List<Wallpaper> templates = new ArrayList<>();

    /**
     * Both responses start null and are filled from outside through setCategoryResponse and
     * setTemplateResponse.
     */
    public CategoryListResponse categoryResponse;
    public RecordsResponse templateResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.home_activity);
        // Uses default builder values here; loadTemplates calls setConfig again with caching on
        // and 30000 read and connect timeouts.
        ParcelWriter.setConfig(getApplicationContext(), new Lookups2.Builder().build());
        // Must run before loadTemplates, which uses mRvCategory and mRvTemplates; ButterKnife
        // fills them through VideoStatusMainActivity_ViewBinding.
        ButterKnife.bind(this);
        loadTemplates(savedInstanceState);
    }

    /**
     * The back button just calls onBackPressed. The videos button shows a loaded interstitial with
     * NavigateToMyVideos as its listener; when none is ready, it starts loading one and opens
     * MyVideosActivity at once. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnVideos:

                // Read once into a local, so the null check, the isLoaded check and the show call
                // all act on the same instance.
                final app.ads.InterstitialAd interstitialAd = NativeAds.interstitial;
                if (interstitialAd != null && interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new NavigateToMyVideos(this));
                    interstitialAd.loader.show();

                } else {
                    NativeAds.loadInterstitial(this);
                    try {
                        openActivity(MyVideosActivity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Runs once from onCreate and does not read savedInstanceState. With no connection it only
     * shows a No Internet toast, leaving apiService null and the grid without an adapter.
     */
    public void loadTemplates(Bundle savedInstanceState) {

        // Must come first, because the connectivity check, the toast and later downloadTemplate
        // all use this field.
        context = this;

        Lookups2.Builder configBuilder = new Lookups2.Builder();
        configBuilder.cacheEnabled = true;
        configBuilder.readTimeout = 30000;
        configBuilder.connectTimeout = 30000;
        Lookups2 config = configBuilder.build();
        ParcelWriter.setConfig(getApplicationContext(), config);

        if (AppUtils.isInternetConnected(context)) {
            // The category row stays hidden until showCategories makes it visible.
            mRvCategory.setVisibility(View.GONE);

            // If templateResponse is still null, the constructor's call throws and is caught, so
            // templates keeps its current list (empty on first creation) and the grid starts
            // empty.
            templateAdapter = new TemplateAdapter();

            int columns =  2;

            // Two vertical columns. StaggeredGridLayoutManager lets each cell keep its own height,
            // which onBindViewHolder sets from the template's aspect.
            mRvTemplates.setLayoutManager(new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL));
            mRvTemplates.setAdapter(templateAdapter);

            try {
                ClientConfig.Builder clientBuilder = new ClientConfig.Builder();
                // Util.checkDuration turns 60 seconds into 60000 milliseconds and throws for a
                // negative or out-of-range value.
                clientBuilder.connectTimeout = Util.checkDuration("timeout", 60L, TimeUnit.SECONDS);
                clientBuilder.readTimeout = Util.checkDuration("timeout", 60L, TimeUnit.SECONDS);
                ClientConfig clientConfig = clientBuilder.build();
                // restClient is static, so the first loadTemplates builds it. Later calls,
                // including from a new activity instance, reuse it with the settings it was built
                // with.
                if (ApiClient.restClient == null) {
                    ApiClientBuilder.Builder restBuilder = new ApiClientBuilder.Builder();
                    restBuilder.baseUrl(BitmapLoader.urlBase);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
                    // requireNonNull makes a null converter fail here, with the message 'factory
                    // == null', instead of later.
                    restBuilder.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
                    restBuilder.client(clientConfig);
                    ApiClient.restClient = restBuilder.build();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            apiService = ApiClient.restClient.create(ApiService.class);

            try {
                // The category reply goes to VideoListCallback, which holds this activity. Any
                // exception while building or queueing the call is printed, and the grid stays
                // empty.
                apiService.getCategories(getResources().getString(R.string.savekey), ApiClient.defaultTag).enqueue(new VideoListCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the templates of one category by its id and the listkey string, and LoadCallback
     * handles the reply. If loadTemplates took the offline path, apiService is null, so the
     * NullPointerException is caught and printed and nothing is requested; a null model ends the
     * same way.
     */
    public final void requestTemplates(final Category model) {
        try {
            apiService.getTemplates(getResources().getString(R.string.listkey), model.getCategoryId(), ApiClient.defaultTag).enqueue(new LoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Grid adapter with no list of its own: the outer templates field decides the count and each
     * bound item.
     */
    public class TemplateAdapter extends RecyclerView.Adapter {

        public final VideoStatusMainActivity activity = VideoStatusMainActivity.this;

        public TemplateAdapter() {
            try {
                templates = templateResponse.getRecords();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.single_template_item, null);
            // The view lookups happen once here and are cached in the holder, so binding never
            // calls findViewById.
            TemplateViewHolder holder = new TemplateViewHolder(v);
            holder.thumbView = v.findViewById(R.id.template_thumb);
            holder.titleView = v.findViewById(R.id.template_name);
            holder.cardView = v.findViewById(R.id.cvtemplates);
            v.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            TemplateViewHolder holder = (TemplateViewHolder) h;

            Wallpaper data = templates.get(position);

            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            holder.cardView.setCardBackgroundColor(Color.parseColor(data.getColor()));

            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) holder.thumbView.getLayoutParams();
            // Height follows the template's aspect: a height of 1600 and a width of 800 give a
            // ratio of 2, so a thumbnail 300 pixels wide is laid out 600 high.
            float heightRatio = data.getHeight() / data.getWidth();
            param.height = (int) (param.width * heightRatio);

            holder.thumbView.setLayoutParams(param);

            holder.titleView.setText(data.getVideoName());
            holder.thumbView.setRatio(data.getRatio());

            // Glide loads the thumbnail asynchronously. Because it is given the application
            // context, the request is tied to the app rather than to this activity's lifecycle.
            Glide.with(getApplicationContext()).load(data.getVideoThumb()).into(holder.thumbView);
        }

        /**
         * Each holder gets its click listener once at creation, built with the holder and the
         * adapter, so clicks are wired per holder and not on each bind.
         */
        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public DynamicHeightImageView thumbView;
            public CardView cardView;

            public TextView titleView;
            public final TemplateAdapter adapter = TemplateAdapter.this;

            public TemplateViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new VideoStatusPlayClickListener(this, TemplateAdapter.this));
            }
        }
    }

    /**
     * categoryResponse must be set before this runs. Otherwise the exception is caught and no
     * adapter is attached.
     */
    public final void setupCategoryRecycler() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false);
            mRvCategory.setLayoutManager(mLayoutManager);
            categoryAdapter = new ItemListAdapter(this, categoryResponse.getCateList(),new ActionCallback(this));
            mRvCategory.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and driven by the given activity, whose context must already be set by loadTemplates.
     * The file name is always TrimKeys.templateName plus '.zip', so every download targets the
     * same path in the video data directory. The non-cancellable progress dialog is passed to
     * PlayEffectCallback along with that directory and file name.
     */
    public static void downloadTemplate(final VideoStatusMainActivity homeActivity, Wallpaper data) {

        String destDir = AppUtils.getVideoDataDir(homeActivity.context).getPath();
        String fileName = TrimKeys.templateName + ".zip";

        final ProgressDialog progressDialog = new ProgressDialog(homeActivity.context, R.style.TransparentProgressDialog);
        progressDialog.setMessage("Loading Preview...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        DownloadParams downloadParams = new DownloadParams(data.getVideoZip(), destDir, fileName);
        DownloadRequest downloadRequest = new DownloadRequest(downloadParams);
        downloadRequest.emptyListener = new VideoStatusEmptyListener(homeActivity);
        downloadRequest.emptyCallback = new VideoStatusEmptyCallback(homeActivity);
        downloadRequest.progressTracker = new ProgressTracker(homeActivity);
        downloadRequest.playEffectCallback = new PlayEffectCallback(homeActivity, destDir, fileName, progressDialog);

        // The request id is the hash code of the MD5 hex digest of url, directory and file name.
        String url = downloadRequest.url;
        String dirPath = downloadRequest.dirPath;
        String requestFileName = downloadRequest.fileName;
        String uniqueKey = url + File.separator + dirPath + File.separator + requestFileName;
        byte[] digest;
        try {
            // Every Java platform must support MD5 and UTF-8, so neither catch is expected to run;
            // both rethrow as unchecked exceptions.
            digest = MessageDigest.getInstance("MD5").digest(uniqueKey.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Two hex digits per byte: MD5 gives 16 bytes, so the string has 32 characters.
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking gives 0 to 255 instead of a negative value, so byte -1 becomes 255 and
            // prints as 'ff'.
            int value = b & 0xff;
            // Pads small values so each byte keeps two digits: 10 prints as '0a', not 'a'.
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // String.hashCode folds the 32-character digest into an int, so the same url, directory
        // and name always give the same id.
        downloadRequest.downloadId = hex.toString().hashCode();

        RequestQueue requestQueue = RequestQueue.getInstance();
        // Registration, the QUEUED status and the sequence number are all set before the submit
        // call that hands the request to RequestTask.
        requestQueue.currentRequests.put(downloadRequest.downloadId, downloadRequest);
        downloadRequest.status = TaskStatus.QUEUED;
        // Each request takes the generator's next value.
        downloadRequest.sequenceNumber = requestQueue.sequenceGenerator.incrementAndGet();
        ((DefaultTaskExecutors) TaskExecutors.getInstance().executors).priorityPool.submit(new RequestTask(downloadRequest));
    }

    /**
     * This accessor and the ones below reach the activity's fields and methods through a passed
     * instance; the setters return the value they just stored.
     */
    public static CategoryListResponse getCategoryResponse(VideoStatusMainActivity homeActivity) {
        return homeActivity.categoryResponse;
    }

    public static void setupCategoriesFromActivity(VideoStatusMainActivity homeActivity) {
       homeActivity.setupCategoryRecycler();
    }

    public static void accessRequestTemplates(VideoStatusMainActivity activity, Category model) {
        activity.requestTemplates(model);
    }

    public static RecordsResponse getTemplateResponse(VideoStatusMainActivity videoStatusMainActivity) {
        return videoStatusMainActivity.templateResponse;
    }

    public static RecordsResponse setTemplateResponse(VideoStatusMainActivity videoStatusMainActivity, RecordsResponse recordsResponse) {
        videoStatusMainActivity.templateResponse = recordsResponse;
        return videoStatusMainActivity.templateResponse;
    }

    public static CategoryListResponse setCategoryResponse(VideoStatusMainActivity videoStatusMainActivity, CategoryListResponse categoryResponse) {
        videoStatusMainActivity.categoryResponse = categoryResponse;
        return videoStatusMainActivity.categoryResponse;
    }

    /**
     * Undoes the GONE set in loadTemplates.
     */
    public static void showCategories(VideoStatusMainActivity homeActivity) {
        homeActivity.mRvCategory.setVisibility(View.VISIBLE);
    }
}
