/*
 * Main home screen. It asks for the storage or media permissions that fit the Android version,
 * shows a small native ad behind a shimmer placeholder, sizes the header images, and wires the
 * privacy, share, start and My Creation buttons. Start and My Creation share the click debounce in
 * mLastClickTime and the static counter mainLoadAd, so a full-screen ad is tried on every other
 * press and the target screen opens whether the ad shows or fails. When online, a background task
 * fetches promoted package names and titles, keeps the ones not installed, and a grid adapter
 * shows them with icons loaded through Universal Image Loader. Camera and gallery results go on to
 * CropImageActivity.
 */
package com.pelverio.sixpackphotoeditor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.norleNix.Utils;
import com.pelverio.sixpackphotoeditor.ads.AdsLoadUtil;
import com.pelverio.sixpackphotoeditor.ads.AdsNativeSmallUtils;
import com.pelverio.sixpackphotoeditor.ads.AdsVariable;
import com.pelverio.sixpackphotoeditor.databinding.ActivityMainnewBinding;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.onlineicon.Java_AppStatusBanner;
import com.onlineicon.Java_ConstantsBanner;
import com.onlineicon.Java_Grid_Utils;
import com.onlineicon.Java_Request_clickcounter;
import com.onlineicon.Java_URLsearchBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends Activity implements OnClickListener {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int RESULT_FROM_CAMERA = 1;
    public static final int RESULT_FROM_GALLERY = 2;
    /**
     * Target file for the camera capture, set in onCreate to temp.jpg on external storage when it
     * is mounted, or in the app files directory otherwise; it is static, so every instance shares
     * one file.
     */
    public static File mFileTemp;
    String Tag = MainActivity.class.getSimpleName();
    /**
     * Requested below API 33, and also the set that hasPermissions checks in onCreate.
     */
    String[] PERMISSIONS = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
    };

    /**
     * Requested on API 33 (TIRAMISU) and above, where the granular media read permissions replace
     * the storage ones.
     */
    String[] PERMISSIONS_2 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    TextView textViewTitle;
    ImageView start;
    ImageView Gallery;
    Bitmap OrientationImage;
    PopupWindow pwindo;
    /**
     * Shared debounce timestamp for the privacy, share, start and My Creation clicks. A press that
     * comes less than Help.Const milliseconds after the last accepted press is dropped, and only
     * accepted presses move this value.
     */
    private long mLastClickTime = 0;
    DisplayImageOptions imgoptions;
    ImageLoader imgLoader;
    GridView gridViewapps;
    ImageView btnCamera, btnGallary;
    TextView tv_Camera;
    TextView tv_Gallary;
    Typeface typefaceTitle;
    Typeface typefacetext;
    Uri selectedImageUri;
    Context ctx;
    ImageView camera;
    ImageView iv_myCreation;
    TextView tv_myCreation;
    SimpleAdapter adapter;
    ActivityMainnewBinding binding;

    ImageView homelogo;
    ImageView newshare;
    ImageView newprivacy;
    /**
     * Press counter that gates the full-screen ad: even values try an ad and odd values skip it,
     * so the presses go 0 ad, 1 none, 2 ad. Being static, it keeps counting while the process
     * lives.
     */
    public static int mainLoadAd;
    /**
     * When this equals "0" (case ignored), the counter is reset to 0 before each check, so every
     * press tries an ad.
     */
    public static String main_avoid_flag="1";
    String applicationName;
    File mGalleryFolder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainnewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The request is made by API level first; then, if any of the older PERMISSIONS set is
        // still missing, that set is requested again with code 1.
        requestPermission();

        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        applicationName = getResources().getString(R.string.app_name);
        // createFolders builds the folder name from applicationName, so it must run after the line
        // above.
        mGalleryFolder = createFolders();
        homelogo = findViewById(R.id.homelogo);
        newshare = findViewById(R.id.share);
        newprivacy = findViewById(R.id.privacy);
                Log.d("Agast", "onCreate:Main "+AdsVariable.native_fist_option_high+":::"+AdsVariable.native_fist_option_normal);
                // The shimmer shows until the ad callback fires: nextActivity shows the ad and
                // hides the shimmer, and loadToFail hides the whole ad container.
                AdsNativeSmallUtils adsNativeSmallUtils=new AdsNativeSmallUtils(MainActivity.this);
                binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
                binding.mainNative.shimmerEffect.startShimmer();
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);

                adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsGuide,binding.mainNative.nativeView1.flNativeAds,AdsVariable.native_fist_option_high,AdsVariable.native_fist_option_normal, MainActivity.this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }
                    @Override
                    public void loadToFail() {
                        Log.d("Agast", "onCreate:MainFailed "+AdsVariable.native_fist_option_high+":::"+AdsVariable.native_fist_option_normal);
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });


        Help.FS(MainActivity.this);
        // Screen width and height in pixels are stored on Help before the setSize calls below.
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(homelogo, 1080, 1109, false);
        Help.setSize(newshare, 140, 140, false);
        Help.setSize(newprivacy, 140, 100, false);
        newprivacy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: the click is ignored when fewer than Help.Const milliseconds have
                // passed since the last accepted click.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
        newshare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Shares a text message with the store link through a chooser; any exception is
                // printed rather than passed on.
                try {
                    Intent shareintetn = new Intent(Intent.ACTION_SEND);
                    shareintetn.setType("text/plain");
                    shareintetn.putExtra(Intent.EXTRA_SUBJECT, "Volume Booster");
                    String app_url = "Hey please check this application\n\n ";
                    app_url += "https://play.google.com/store/apps/details?id=com.pelverio.sixpackphotoeditor" + "\n\n";
                    shareintetn.putExtra(Intent.EXTRA_TEXT, app_url);
                    startActivity(Intent.createChooser(shareintetn, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Log.d(Tag, "Name Of Tag is : " + Tag);

        ctx = this;
        // Keeps the screen awake while this screen is used; onStop and onDestroy clear the flag.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Chooses where the camera writes its photo, falling back to internal storage when
        // external storage is not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        } else {
            mFileTemp = new File(getFilesDir(), "temp.jpg");
        }
        typefaceTitle = Typeface
                .createFromAsset(getApplicationContext().getAssets(),
                        Utils.appFontTitle);

        typefacetext = Typeface
                .createFromAsset(getApplicationContext().getAssets(),
                        Utils.appFontText);

        start = (ImageView) findViewById(R.id.imgCameraBtn);
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Ad gating example: with main_avoid_flag "1" and mainLoadAd 3, 3 % 2 is 1, so
                // MynewPhotos opens at once; the next press sees 4 and tries an ad.
                if (main_avoid_flag.equalsIgnoreCase("0")) {
                    mainLoadAd = 0;
                }
                if (mainLoadAd % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                    // Both callbacks open MynewPhotos, finish this activity and set Utils.name, so
                    // navigation does not depend on how the ad turns out.
                    adsLoadUtil.callAdMobAds(AdsVariable.full_screen_First_all_button,MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent intent = new Intent(MainActivity.this,MynewPhotos.class);
                            startActivity(intent);
                            finish();
                            Utils.name = "Name";
                        }
                        @Override
                        public void loadToFail() {
                            Intent intent = new Intent(MainActivity.this,MynewPhotos.class);
                            startActivity(intent);
                            finish();
                            Utils.name = "Name";
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this,MynewPhotos.class);
                    startActivity(intent);
                    finish();
                    Utils.name = "Name";
                }
                // The counter goes up right after the ad request is made, not when its callback
                // runs, so the parity for the next press is already set.
                mainLoadAd++;
            }
        });
        iv_myCreation = (ImageView) findViewById(R.id.imgMyCreationBtn);
        // My Creation is handled by the activity's own onClick.
        iv_myCreation.setOnClickListener(this);
        // Sets up the shared ImageLoader with a weak memory cache and fade-in defaults before any
        // icons are requested.
        initImageLoader();
        // With no connection only a toast is shown, and the promoted list is neither fetched nor
        // shown.
        if (Java_AppStatusBanner.getInstance(this).isOnline(this)) {
            try {
                // Reuse the already loaded app list if there is one
                if (Java_Grid_Utils.load) {
                    adapter = new SimpleAdapter();
                    if (gridViewapps != null) {
                        gridViewapps.setAdapter(adapter);
                    }
                } else {
                    //If cache is empty we will execute the AsyncTask
                    new GetImagebennerIcon().execute();
                    Java_Grid_Utils.load = true;
                }
                // Reconfigures the loader with the thread, cache-naming and queue settings from
                // the overload that takes a Context.
                initImageLoader(this);
                new GetImagebennerIcon().execute();
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(MainActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

        Help.setSize(start, 580, 160, false);
        Help.setSize(iv_myCreation, 580, 160, false);

    }

    /**
     * API 33+ requests PERMISSIONS_2 with code 102; older versions request PERMISSIONS with code
     * 101.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(PERMISSIONS_2, 102);
        } else {
            requestPermissions(PERMISSIONS, 101);
        }
    }

    /**
     * Handles clicks for views registered with the activity as their listener; the branch is
     * chosen by view id.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.imgCameraBtn) {
                try {
                    // Pauses the calling thread for 500 ms before the camera is launched.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Installs an empty VM policy, which replaces any StrictMode VM checks set
                // earlier.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Wraps mFileTemp in a content URI from the FileProvider with authority
                // packageName + ".provider". With EXTRA_OUTPUT, the camera writes the full-size
                // photo there and returns under RESULT_FROM_CAMERA.
                Uri photoURI = FileProvider.getUriForFile(MainActivity.this,
                        MainActivity.this.getPackageName() + ".provider",
                        mFileTemp);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, RESULT_FROM_CAMERA);

        } else if (id == R.id.imgMyCreationBtn) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (main_avoid_flag.equalsIgnoreCase("0")) {
                    mainLoadAd = 0;
                }
                if (mainLoadAd%2==0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.full_screen_First_all_button,MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent creationIntent = new Intent(getApplicationContext(),
                                    My_CreationActivity.class);
                            startActivity(creationIntent);
                        }
                        @Override
                        public void loadToFail() {
                        Intent creationIntent = new Intent(getApplicationContext(),
                                My_CreationActivity.class);
                        startActivity(creationIntent);
                        }
                    });
                } else{
                    Intent creationIntent = new Intent(getApplicationContext(),
                            My_CreationActivity.class);
                    startActivity(creationIntent);
                }
                mainLoadAd++;
        }
    }


    /**
     * onPreExecute runs on the UI thread and writes the app name into Java_ConstantsBanner.
     * doInBackground fetches two parallel arrays (package names and display names) and keeps the
     * entries whose package is not installed. onPostExecute stores the outcome in packageisLoad
     * and builds the grid adapter when anything is left.
     */
    public class GetImagebennerIcon extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            Java_ConstantsBanner.PACKAGE_NAME = getResources().getString(R.string.app_name);//for my app name
        }

        @Override
        public Boolean doInBackground(Void... params) {
            Java_URLsearchBanner cd = new Java_URLsearchBanner();
            Java_ConstantsBanner.apppackagtenamelistbenner = cd.get_app_packagename_listbanner_icon();
            Java_ConstantsBanner.appnamelistbanner = cd.get_app_packagename_listbanner();
            // The shared lists are replaced before filling, and SimpleAdapter reads these same
            // static lists.
            Java_Grid_Utils.namearr = new ArrayList<String>();
            Java_Grid_Utils.packArr = new ArrayList<String>();
            Boolean isFound = false;
            if (Java_ConstantsBanner.apppackagtenamelistbenner != null) {
                // Both loops filter on the package at the same index, so namearr stays aligned
                // with packArr. With packages [a,b,c], names [A,B,C] and b installed, the result
                // is packArr [a,c] and namearr [A,C]. The name array must be no longer than the
                // package array, because index k is also used on the package array.
                for (int k1 = 0; k1 < Java_ConstantsBanner.apppackagtenamelistbenner.length; k1++) {
                    Boolean isInstalled = checkPackageExist(Java_ConstantsBanner.apppackagtenamelistbenner[k1]);
                    if (!isInstalled) {
                        Java_Grid_Utils.packArr.add(Java_ConstantsBanner.apppackagtenamelistbenner[k1]);
                    }
                }
                for (int k = 0; k < Java_ConstantsBanner.appnamelistbanner.length; k++) {
                    Boolean isInstalled = checkPackageExist(Java_ConstantsBanner.apppackagtenamelistbenner[k]);
                    if (!isInstalled) {
                        Java_Grid_Utils.namearr.add(Java_ConstantsBanner.appnamelistbanner[k]);
                    }
                }
                // Returns true only when at least one uninstalled package remains; a null package
                // array yields false.
                if (Java_Grid_Utils.packArr.size() > 0) {
                    isFound = true;
                }
            }
            return isFound;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Java_Grid_Utils.packageisLoad = result;
            if (result == true) {
                adapter = new SimpleAdapter();
                if (gridViewapps != null) {
                    gridViewapps.setAdapter(adapter);
                }

            }
        }
    }

    /**
     * Grid adapter over Java_Grid_Utils.packArr. Each position shows the icon for that package and
     * the title from namearr at the same index.
     */
    class SimpleAdapter extends BaseAdapter {
        int width = 0;

        private class ViewHolder {
            ImageView imageView, img;
            TextView tvTitle;
            Button btndownload;
            LinearLayout ll_row;
        }

        /**
         * Sets the shared imgoptions: the launcher icon is shown while loading, images are cached
         * in memory and on disc, and RGB_565 uses two bytes per pixel. width is a third of the
         * screen, e.g. 1080 px gives 360.
         */
        private SimpleAdapter() {
            imgoptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ic_launcher)
                    .cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
            width = getResources().getDisplayMetrics().widthPixels / 3;

        }

        public int getCount() {
            return Java_Grid_Utils.packArr.size();
        }

        public Object getItem(int position) {
            return Java_Grid_Utils.packArr.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("deprecation")
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Every getView call picks frm0, frm1 or frm2 at random, looks up the drawable by name
            // and decodes it again, so a row's frame can change each time it is rebound.
            Random rand = new Random();
            int n = rand.nextInt(3);
            String pkgName = MainActivity.this.getPackageName();
            int imgid = getResources().getIdentifier(pkgName + ":drawable/frm" + n, null, null);
            Bitmap bmPic = BitmapFactory.decodeResource(getResources(), imgid);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // ViewHolder pattern: a recycled row reuses the child views looked up when it was
            // first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.java_row_online_applist_home, null);
                holder = new ViewHolder();

                holder.imageView = (ImageView) convertView.findViewById(R.id.icon);
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.title);
                holder.btndownload = (Button) convertView.findViewById(R.id.btn_install);
                holder.ll_row = (LinearLayout) convertView.findViewById(R.id.ll_row);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Icon URL is the addUrl1icon string plus the package name plus ".png", so package
            // com.a gives base + "com.a.png".
            String imgurl1 = getResources().getString(R.string.addUrl1icon) + Java_Grid_Utils.packArr.get(position) + ".png";
            imgLoader.displayImage(imgurl1, holder.imageView,
                    imgoptions);
            Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.icon_anim);
            holder.imageView.startAnimation(anim1);
            holder.tvTitle.setSelected(true);
            holder.tvTitle.setText("" + Java_Grid_Utils.namearr.get(position));
            holder.img.setImageBitmap(bmPic);
            holder.btndownload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + Java_Grid_Utils.packArr.get(position)));
                        new Java_Request_clickcounter(Java_Grid_Utils.packArr.get(position), getPackageName(), "icon").execute();
                        startActivity(intent);

                    } catch (Exception e) {
                    }
                }
            });
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + Java_Grid_Utils.packArr.get(position)));
                        new Java_Request_clickcounter(Java_Grid_Utils.packArr.get(position), getPackageName(), "icon").execute();
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
            return convertView;
        }
    }

    /**
     * getPackageInfo throws when the package is not found, and that is reported as not installed.
     */
    private boolean checkPackageExist(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Lowers the loader thread priority, keeps one size per image in memory, names disc files by
     * MD5, and serves the newest requests first (LIFO), so visible rows tend to load before old
     * ones.
     */
    public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        imgLoader = ImageLoader.getInstance();
        imgLoader.init(config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled or failed picks do nothing.
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                case RESULT_FROM_CAMERA:
                    // Null means no gallery URI was picked; the capture went to the file given as
                    // EXTRA_OUTPUT.
                    Utils.selectedImageUri = null;
                    Intent intnet = new Intent(MainActivity.this, CropImageActivity.class);
                    intnet.putExtra("isFromMain", true);
                    startActivity(intnet);
                    overridePendingTransition(R.anim.open_menu, android.R.anim.fade_out);
                    Log.e("inresultok", String.valueOf(Utils.selectedImageUri));
                    break;

                case RESULT_FROM_GALLERY:
                    // The gallery result's URI is kept both here and in Utils.selectedImageUri for
                    // the crop screen; this expects data to be non-null.
                    selectedImageUri = data.getData();
                    Utils.selectedImageUri = selectedImageUri;
                    Intent intnet2 = new Intent(MainActivity.this, CropImageActivity.class);
                    intnet2.putExtra("isFromMain", true);
                    startActivity(intnet2);
                    overridePendingTransition(R.anim.open_menu, android.R.anim.fade_out);

                    break;

            }
        }

    }

    /**
     * Reads the file path from the media DATA column. Any exception, including one from a null
     * cursor, falls back to the URI's own path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String path = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        } catch (Exception e) {
            path = contentUri.getPath();
        }
        return path;
    }

    /**
     * Default display options cache in memory and on disc, use RGB_565, and fade images in over
     * 100 ms.
     */
    private void initImageLoader() {

        Log.d("test", "init image loader");

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        imgLoader = ImageLoader.getInstance();
        imgLoader.init(config);
    }

    /**
     * Closing any action mode also closes this activity.
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        finish();
    }

    @Override
    protected void onStop() {
        this.getWindow().clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.getWindow().clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();

        // Downloaded icons are cleared from the disc and memory caches when the screen is
        // destroyed.
        if (imgLoader != null) {
            imgLoader.clearDiscCache();
            imgLoader.clearMemoryCache();
        }

        // The popup, if one exists, is dismissed so its window does not outlive the activity.
        if (pwindo != null) {
            if (pwindo.isShowing()) {
            }

            pwindo.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Agast", "onCreate:MainResume "+AdsVariable.native_fist_option_high+":::"+AdsVariable.native_fist_option_normal);
    }

    /**
     * Below API 23, or with a null context or array, this returns true. Otherwise it returns false
     * at the first permission not granted, e.g. camera granted and storage denied gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // dp is scaled by densityDpi / 160, so 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Time of the first back press; 0 means back has not been pressed yet.
     */
    private long mLastClickTime1;

    /**
     * The first press records the time and shows a hint. Any later press, however long after,
     * calls finishAffinity, which closes this activity and those below it with the same affinity.
     */
    @Override
    public void onBackPressed() {
        long currentTime = SystemClock.elapsedRealtime();
        if (mLastClickTime1 == 0) {
            mLastClickTime1 = currentTime;
            Toast.makeText(this,"Click again to exit",Toast.LENGTH_SHORT).show();
        } else {
            finishAffinity();
            return;
        }
    }
    /**
     * Both version branches resolve the public Pictures directory. The app folder is returned if
     * it already exists or can be created; otherwise the Pictures directory itself is returned.
     */
    private File createFolders() {
        File baseDir;
        if (android.os.Build.VERSION.SDK_INT < 8) {
            baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        if (baseDir == null)
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File appFolder = new File(baseDir, applicationName);

        if (appFolder.exists())
            return appFolder;
        if (appFolder.mkdirs())
            return appFolder;

        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

}
