/*
 * Runs the photo editing screen: it takes a cropped bitmap (from a static field of
 * CropImageActivity, or from a temp JPEG), waits briefly for layout, scales it to fit the editor
 * frame, and stacks sticker views and draggable text views over it in sibling frames of the same
 * size. Toolbar clicks either toggle one of three mutually exclusive bottom panels (opacity
 * slider, filter thumbnails, color picker) or start other activities, whose results come back
 * through onActivityResult to replace the base image, add a sticker, or add or edit text. Bitmaps
 * and text settings move between screens through static fields here and in Utils,
 * StickerGridActivity and TextAdd. Saving flattens the editor frame through its drawing cache,
 * trims empty borders, writes a JPEG and asks the media scanner to index it, then opens ViewImage
 * once the full-screen ad helper reports either done or failed.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.norleNix.BitmapCompression;
import com.norleNix.Utils;
import com.telmeVio.LineColorPicker;
import com.telmeVio.OnColorChangedListener;
import com.pelverio.sixpackphotoeditor.ads.AdsLoadUtil;
import com.pelverio.sixpackphotoeditor.ads.AdsVariable;
import com.customImageView.CustomZoomableImageView;
import com.newsticker.StickerViews;
import com.cymetia.shapeeditor.Activity_Main;
import com.stickers.SingleFingerView;
import com.stickers.StickerGridActivity;
import com.stickertext.DragTextView;
import com.stickertext.IEditImageInfo;
import com.stickertext.TextManagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import net.alhazmy13.imagefilter.ImageFilter;

public class EditorActivity extends Activity implements View.OnClickListener,TextManagerListener{

	ImageView ivPhotoImages;
	FrameLayout flEditor;
	ZoomControls ZoomControls;
	FrameLayout.LayoutParams params;
	Animation Anim;
	ImageButton ib_seekbar_Close;
	CustomZoomableImageView CustomZoomView;
	/**
	 * sticker_id holds the id of the sticker the opacity slider acts on; setCurrentEdit and a
	 * sticker's onTap set it.
	 */
	int alpha, sticker_id;
	private LineColorPicker horizontalPicker;
	LinearLayout color_lay, Include_LL_Seekbar, ll_container, filter_lay,filter_layout, llseekbar;
	SeekBar Opacity_seekBar;

	FrameLayout sticker_text;
	AbsoluteLayout absolute;
	FrameLayout sticker_frame;
	private ProgressDialog pd;

	/**
	 * The sticker in edit mode; setCurrentEdit and onEdit switch its edit flag, and the palette
	 * listener recolors it.
	 */
	private StickerViews mCurrentView;
	/**
	 * Stickers in the order they were added; onTop moves an entry to the end of this list only,
	 * and the frame's child order is left as it is.
	 */
	private ArrayList<View> mViews;
	/**
	 * The fitted base bitmap now on screen; the delayed layout runnable sizes every overlay frame
	 * from its width and height.
	 */
	public static Bitmap bitm;
	private Uri mImageSavedUri;
	String FOLDER_NAME;
	/**
	 * Temp JPEG locations in the public Pictures directory when external storage is mounted,
	 * otherwise in the app's files directory; mFileTemp is read at start-up when no cropped bitmap
	 * was handed over, and mFileTemp2 when the crop screen returns without a uri.
	 */
	File mFileTemp, mFileTemp2;
	File mGalleryFolder;
	/**
	 * Request codes go to startActivityForResult and are matched again in the single switch of
	 * onActivityResult, so every value must stay distinct.
	 */
	public static final int RESULT_FROM_CAMERA = 1;
	public static final int RESULT_FROM_GALLERY = 2;
	public static final int RESULT_FROM_STICKER = 4;
	public final static int RESULT_FROM_BACK_GRID = 7;
	public final static int RESULT_FROM_EDIT = 121;
	public final static int RESULT_FROM_STICK_LIB = 122;
	public final static int RESULT_FROM_EDIT_TEXT = 212;
	public final static int BACK_FROM_ACTIVITY = 98;
	/**
	 * Size of sticker_text, measured at its first pre-draw and again in add_text; it sets the size
	 * of flTextManager.
	 */
	int drawScreenWidth,drawScreenHeight;

	ImageView btnback,btnColor, btnSave, btnshape, btnCrown, btnOpacity, btnfilter, btnText,btnGallery;

	Uri selectedImageUri2;
	Uri screenshotUri;
	
	// Stickers
	String[] StickerFolder;


	/**
	 * BitWidth/BitHeight are the working image's pixel size read by bitmapResize;
	 * BitWidth2/BitHeight2 hold the size of a replacement image coming back from cropping.
	 */
	int BitWidth, BitHeight,bitHeight,bitWidth,stickerColor, BitWidth2,
	BitHeight2;
	Uri mImageUri;
	Button btnEditSticker, btnEditStickerOpacity, btnEditGallery, btnShare;
	public ImageView mPushView, mPushDelete;
	public static Bitmap selectedImg;
	Typeface typefaceTitle;
	TextView textViewTitle;
	File file;
	String applicationName, path, pathsign,text;
	SingleFingerView sfv;
	public static ArrayList<SingleFingerView> viewsList = new ArrayList<SingleFingerView>();
	/**
	 * The selected text view, or null when no text is selected; tapping the photo and saving both
	 * clear it so its border is hidden.
	 */
	DragTextView selectview=null;
	/**
	 * bit is the fitted, unfiltered base image that every filter starts from; croppedImage is the
	 * full-size mutable working copy that bitmapResize scales.
	 */
	Bitmap tmp,croppedImage,croppedEditImage,bit;
	public static Bitmap bmOriginal;
	/**
	 * Screen height and width in pixels, used as decode bounds for the temp files.
	 */
	public static int h,w,selectedPos;
	String Tag=EditorActivity.class.getSimpleName();
	Matrix matrix=new Matrix();
	DisplayMetrics Dm;
	
	/**
	 * Hex colors parsed into the line color picker each time a sticker is added; the first entry
	 * is preselected.
	 */
	String [] pallete ={

			"#b8c847",
			"#67bb43",
			"#41b691",
			"#4182b6",
			"#4149b6",
			"#7641b6",
			"#b741a7",
			"#c54657", 
			"#d1694a",
			"#158b93",
			"#744c40",
			"#ff51a3",
			"#7e67a3",
			"#ae24ee",
			"#b19dfc",
			"#8d7d31",
			"#ffa0df",};

	
	/**
	 * Prepares the working bitmap before any view is bound, because the delayed resize in
	 * FIND_VIEW_BY_ID scales croppedImage.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor_activity);
		Log.d(Tag, "Name Of Tag is : " + Tag);
		
		// Keeps the display awake while editing; onStop and onDestroy clear this flag.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(Dm);
        h = Dm.heightPixels;
        w = Dm.widthPixels;
		
		typefaceTitle=Typeface.createFromAsset(getApplicationContext().getAssets(), Utils.appFontTitle);
		applicationName = getResources().getString(R.string.app_name);
		
		// Runs after applicationName is read, because the output folder is named after it.
		mGalleryFolder = createFolders();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"temp2.jpg");
		} else {
			mFileTemp2 = new File(getFilesDir(),"temp2.jpg");
		}
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"temp.jpg");
		} else {
			mFileTemp = new File(getFilesDir(), "temp.jpg");
		}

		// A bitmap handed over by the crop screen takes priority; otherwise the temp file is
		// decoded within the screen bounds and rotated upright.
		if(CropImageActivity.finalBitmap!=null)
		{
			croppedImage = CropImageActivity.finalBitmap;
			BitWidth = croppedImage.getWidth();
			BitHeight = croppedImage.getHeight();
			Log.d(Tag, "bit width"+BitWidth);
			Log.d(Tag, "bit height"+BitHeight);
			// Scaling to the bitmap's own width and height keeps its size, and copy with ARGB_8888
			// and true gives a mutable 32-bit bitmap.
			croppedImage=Bitmap.createScaledBitmap(croppedImage, BitWidth, BitHeight, false);
			croppedImage = croppedImage.copy(Bitmap.Config.ARGB_8888, true);
		}
		else
		{
			croppedImage = BitmapCompression.decodeFile(mFileTemp,h,w);
			croppedImage= BitmapCompression.adjustImageOrientation(mFileTemp, croppedImage);
			
			BitWidth = croppedImage.getWidth();
			BitHeight = croppedImage.getHeight();
			croppedImage=Bitmap.createScaledBitmap(croppedImage, BitWidth, BitHeight, false);
			croppedImage = croppedImage.copy(Bitmap.Config.ARGB_8888, true);

		}           
		
		// Stickers Folders
		try {
			// Asset folder names under "stickers"; the sticker button passes the first one. An
			// IOException is swallowed and leaves StickerFolder unset.
			StickerFolder = getAssets().list("stickers");
		} catch (IOException e) {} 


		FIND_VIEW_BY_ID();
	}

	/**
	 * Flattens the editor frame to a PNG under Android/data/<package> in external storage. The
	 * name is "sign" plus a random number from 0 to 99, so names can repeat, and an existing file
	 * of that name is deleted first; the full path is stored in pathsign.
	 */
	private void savesign() {
		File pictureFileimg = null;
		String path=Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName();
		File dir=new File(path);
		if(!dir.exists())
			dir.mkdirs();
		String filename="sign"+new Random().nextInt(100)+".png";
		pictureFileimg=new File(dir,filename);
		pathsign=path+"/"+filename;
		if (pictureFileimg.exists()) {
			pictureFileimg.delete();
		}
		try {
			FileOutputStream outp = new FileOutputStream(pictureFileimg);

			getFrameBitmap().compress(Bitmap.CompressFormat.PNG, 100, outp);
			outp.flush();
			outp.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	// FIND VIEW BY IDs
	private void FIND_VIEW_BY_ID() {
		// Binds views and wires every listener; sticker_text is assigned further down, before the
		// delayed runnable reads it.
		mViews = new ArrayList<View>();
		ll_container=(LinearLayout)findViewById(R.id.ll_container);

		flEditor = (FrameLayout) findViewById(R.id.flEditor);
		sticker_frame = (FrameLayout) findViewById(R.id.sticker_frame);
		ivPhotoImages = (ImageView) findViewById(R.id.ivPhotoImage);
		horizontalPicker=(LineColorPicker)findViewById(R.id.picker3);

		// The 500 ms delay gives the first layout pass time to size flEditor, because bitmapResize
		// reads its width and height. The fitted size is then applied to all four frames so
		// stickers and text line up with the photo.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				bit=bitmapResize();
				bitm=bit;
				flEditor.setLayoutParams(new LinearLayout.LayoutParams(bitm.getWidth(), bitm.getHeight()));
				ivPhotoImages.setLayoutParams(new FrameLayout.LayoutParams(bitm.getWidth(), bitm.getHeight()));
				sticker_frame.setLayoutParams(new FrameLayout.LayoutParams(bitm.getWidth(), bitm.getHeight()));
				sticker_text.setLayoutParams(new FrameLayout.LayoutParams(bitm.getWidth(), bitm.getHeight()));
				ivPhotoImages.setImageBitmap(bitm);
				// From Honeycomb on, the thread-pool executor keeps thumbnail work from queueing
				// behind other AsyncTasks on the default serial executor.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new addFilterThumbToHs(ThumbnailUtils.extractThumbnail(bitm, 100, 100)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
				} else {
					new addFilterThumbToHs(ThumbnailUtils.extractThumbnail(bitm, 100, 100)).execute();
				}
			}
		},500);

		Log.d(Tag, "ivPhotoImages width"+ivPhotoImages.getWidth());
		Log.d(Tag, "ivPhotoImages height"+ivPhotoImages.getHeight());
		btnSave = (ImageView) findViewById(R.id.btnOk);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Edit borders, the text border and the sticker push view are hidden before
				// capture, otherwise getFrameBitmap would bake them into the saved image.
				if (mCurrentView != null) {
					mCurrentView.setInEdit(false);
				}
				
				if(selectview!=null)
				{
					selectview.HideBorderView();
				}
				selectview = null;
				if(sfv!=null)
				{
				SingleFingerView.hidePushView();
				}
				// saveImage returns true only when the JPEG was written. Both ad callbacks open
				// ViewImage with the saved path and finish, so the user moves on whether the ad
				// shows or fails.
				if(saveImage()){
					Log.d("Tobin", "onClick:Edit "+AdsVariable.full_screen_edit_done);
					new AdsLoadUtil(EditorActivity.this).callAdMobAds(AdsVariable.full_screen_edit_done,
							EditorActivity.this, new AdsLoadUtil.FullscreenAds() {
								@Override
								public void nextActivity() {
									final Intent downloadActivity = new Intent(getApplicationContext(), ViewImage.class);
									downloadActivity.putExtra("imgPath",file.getAbsolutePath());
									startActivity(downloadActivity);
									finish();
								}

								@Override
								public void loadToFail() {
									Log.d("Tobin", "onClick:EditFaild "+AdsVariable.full_screen_edit_done);

									final Intent downloadActivity = new Intent(getApplicationContext(), ViewImage.class);
									downloadActivity.putExtra("imgPath",file.getAbsolutePath());
									startActivity(downloadActivity);
									finish();
								}
							});
				}
			}
		});

		btnback = (ImageView) findViewById(R.id.imageViewBack);
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		btnCrown = (ImageView) findViewById(R.id.btnCrown);
		btnCrown.setOnClickListener(this);

		btnOpacity = (ImageView) findViewById(R.id.btnOpacity);
		btnOpacity.setOnClickListener(this);

		btnfilter = (ImageView) findViewById(R.id.btnfilter);
		btnfilter.setOnClickListener(this);

		btnColor = (ImageView) findViewById(R.id.btnColor);
		btnColor.setOnClickListener(this);

		btnText = (ImageView) findViewById(R.id.btnText);
		btnText.setOnClickListener(this);
		
		btnshape = (ImageView) findViewById(R.id.btnshape);
		btnshape.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(EditorActivity.this, Activity_Main.class);
				intent.putExtra("shapeok", false);
				startActivityForResult(intent, RESULT_FROM_EDIT);

			}
		});
		
		btnGallery = (ImageView) findViewById(R.id.btnGallery);
		btnGallery.setOnClickListener(this);
		CustomZoomView = (CustomZoomableImageView) findViewById(R.id.ZoomableImageView);
		params = new FrameLayout.LayoutParams(w,h);

		params.leftMargin = 0;
		params.topMargin = 0;
		params.gravity = Gravity.CENTER;

		ib_seekbar_Close=(ImageButton)findViewById(R.id.ib_seekbar_Close);
		ib_seekbar_Close.setOnClickListener(this);

		Include_LL_Seekbar=(LinearLayout)findViewById(R.id.Include_opacitySliderview);
		filter_lay=(LinearLayout)findViewById(R.id.filter_lay);
		filter_layout=(LinearLayout)findViewById(R.id.filter_layout);
		color_lay=(LinearLayout)findViewById(R.id.color_lay);

		llseekbar=(LinearLayout)findViewById(R.id.ll_slider_view);
		Opacity_seekBar=(SeekBar)findViewById(R.id.slider_view_seek_bar);

		// A touch on the photo deselects all stickers and text; returning false leaves the event
		// unconsumed.
		ivPhotoImages.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (mCurrentView != null) {
					mCurrentView.setInEdit(false);

				}
				if(selectview!=null)
				{
					selectview.HideBorderView();
				}
				selectview = null;
				return false;
			}
		});


		sticker_text = (FrameLayout) findViewById(R.id.sticker_text);
		// A one-shot pre-draw listener: it removes itself first so it runs once, then reads
		// sticker_text's measured size, creates the text container and restores saved text
		// entries.
		sticker_text.getViewTreeObserver()
		.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {

				sticker_text.getViewTreeObserver()
				.removeOnPreDrawListener(this);

				drawScreenWidth = sticker_text.getWidth();
				drawScreenHeight = sticker_text.getHeight();

				absolute=new AbsoluteLayout(getApplicationContext());
				LinearLayout ll = new LinearLayout(getApplicationContext());
				ll.setLayoutParams(new FrameLayout.LayoutParams(w,w));
				ll.setGravity(Gravity.CENTER);
				ll.setX(0);
				ll.setY(0);
				addTextManagerView(drawScreenWidth, drawScreenHeight);
				setTextPreviewInfo();
				return true;
			}
		});

		// A max of 255 matches 8-bit alpha. Progress goes to the first child whose stickId equals
		// sticker_id, and the cast expects every child of sticker_frame to be a StickerViews.
		Opacity_seekBar.setMax(255);
		Opacity_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				for(int i=0;i<sticker_frame.getChildCount();i++)
				{
					StickerViews sv=(StickerViews) sticker_frame.getChildAt(i);

					if(sticker_id==sv.stickId)
					{
						sv.setALPHA(progress);
						break;
					}

				}

			}
		});

	}


	/**
	 * Toolbar dispatch. Opening the opacity, filter or color panel hides the other two and resets
	 * their icons to unpressed, and clicking the same button again closes its panel.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnCrown:
			Intent snap = new Intent(EditorActivity.this, StickerGridActivity.class);
			// The chosen sticker bitmap comes back through the static StickerGridActivity.bmp,
			// which is read under RESULT_FROM_STICKER.
			snap.putExtra("folderName", StickerFolder[0]);
			startActivityForResult(snap, RESULT_FROM_STICKER);
			break;

		case R.id.btnGallery:
			if(filter_lay.getVisibility()== View.VISIBLE){
				filter_lay.setVisibility(View.GONE);
			}
			selectPipPhoto();
			break;


		case R.id.btnOpacity:
			if(Include_LL_Seekbar.getVisibility()==View.GONE)
			{	if(filter_lay.getVisibility()== View.VISIBLE){
				filter_lay.setVisibility(View.GONE);
			}
			if(color_lay.getVisibility()== View.VISIBLE){
				color_lay.setVisibility(View.GONE);
			}
			btnOpacity.setImageResource(R.drawable.opacity_presed);
			btnfilter.setImageResource(R.drawable.effect_unpresed);
			btnColor.setImageResource(R.drawable.color_unpresed);
			Include_LL_Seekbar.setVisibility(View.VISIBLE);
			}
			else
			{	btnOpacity.setImageResource(R.drawable.opacity_unpresed);
				Include_LL_Seekbar.setVisibility(View.GONE);
			}
			break;

		case R.id.btnText:
			// An empty textFrom marks a new text, while onDoubleTapOnTextView passes the selected
			// view's current string for an edit.
			Utils.textFrom = "";
			final Intent intent = new Intent(EditorActivity.this, TextAdd.class);
			startActivityForResult(intent, RESULT_FROM_STICK_LIB);
			overridePendingTransition(R.anim.slide_up, R.anim.stay);
			break;

		case R.id.btnfilter:
			if(filter_lay.getVisibility()== View.VISIBLE)
			{
				filter_lay.setVisibility(View.GONE);
				btnfilter.setImageResource(R.drawable.effect_unpresed);
			}
			else
			{	
				if(color_lay.getVisibility()== View.VISIBLE){
					color_lay.setVisibility(View.GONE);
				}
				if(Include_LL_Seekbar.getVisibility()==View.VISIBLE){
					Include_LL_Seekbar.setVisibility(View.GONE);
				}
				btnfilter.setImageResource(R.drawable.effect_presed);
				btnOpacity.setImageResource(R.drawable.opacity_unpresed);
				btnColor.setImageResource(R.drawable.color_unpresed);
				filter_lay.setVisibility(View.VISIBLE);
			}

			break;

		case R.id.btnColor:
			if(color_lay.getVisibility()== View.VISIBLE){
				color_lay.setVisibility(View.GONE);
				btnColor.setImageResource(R.drawable.color_unpresed);
			}else
			{	if(Include_LL_Seekbar.getVisibility()==View.VISIBLE){
				Include_LL_Seekbar.setVisibility(View.GONE);
			}
			if(filter_lay.getVisibility()== View.VISIBLE){
				filter_lay.setVisibility(View.GONE);

			}
			btnColor.setImageResource(R.drawable.color_presed);
			btnfilter.setImageResource(R.drawable.effect_unpresed);
			btnOpacity.setImageResource(R.drawable.opacity_unpresed);
			color_lay.setVisibility(View.VISIBLE);

			}
			break;


		// Only hides the slider; btnOpacity keeps its pressed icon.
		case R.id.ib_seekbar_Close:
			if(Include_LL_Seekbar.getVisibility()==View.VISIBLE){
				Include_LL_Seekbar.setVisibility(View.GONE);
			}
			break;
		}
	}


	/**
	 * Maps a thumbnail position from 0 to 12 to a filter with fixed parameters. Position 0 returns
	 * the "none" drawable, used only as a thumbnail, because ThumbFilterClick shows bit directly
	 * for 0. Any other position returns the input unchanged.
	 */
	private Bitmap updateFilter(Bitmap bitm1, int pos) {

		switch (pos) {
		case 0:
			return BitmapFactory.decodeResource(getResources(),R.drawable.none);
		case 1:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.GRAY);
		case 2:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.AVERAGE_BLUR,9);
		case 3:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.PIXELATE,9);
		case 4:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.TV);
		case 5:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.OLD);
		case 6:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.SHARPEN);
		case 7:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.HDR);
		case 8:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.GAUSSIAN_BLUR,1.2);
		case 9:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.SOFT_GLOW,0.6);
		case 10:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.SKETCH);
		case 11:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.MOTION_BLUR,5,1);
		case 12:
			return ImageFilter.applyFilter(bitm1, ImageFilter.Filter.GOTHAM);
		default:
			break;
		}
		return bitm1;
	}
	
	/**
	 * Each thumbnail's tag holds its position, and the filter is always applied to bit, so filters
	 * replace one another rather than stack; the filtered result is only displayed and never
	 * stored in bit.
	 */
	View.OnClickListener ThumbFilterClick = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {

			if (filter_lay.getVisibility() == View.VISIBLE) {
				filter_lay.setVisibility(View.GONE);
			}
			int pos = Integer.parseInt("" + v.getTag());

			if (pos == 0) {
				ivPhotoImages.setImageBitmap(bit);
			} else {
				ivPhotoImages.setImageBitmap(updateFilter(bit, pos));
			}
		}
	};	



	/**
	 * Both version branches pick the same directory. The method returns the app-named subfolder of
	 * public Pictures if it exists or can be created, and otherwise falls back to Pictures itself.
	 */
	private File createFolders() {
		File baseDir;
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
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

	/**
	 * Renders flEditor with all its children (photo, stickers, text) through the drawing cache,
	 * and takes a bitmap from the cache before destroying it. postInvalidate only schedules a
	 * redraw.
	 */
	public Bitmap getFrameBitmap() {
		flEditor.postInvalidate();
		flEditor.setDrawingCacheEnabled(true);
		flEditor.buildDrawingCache();
		Bitmap bm = Bitmap.createBitmap(flEditor.getDrawingCache());
		flEditor.destroyDrawingCache();
		
		return bm;
	}
	
	/**
	 * Crops away border columns and rows whose pixels are all 0 (fully transparent). The outer
	 * loops stop as soon as a bound becomes nonzero. Example: for a 100x50 bitmap whose content
	 * spans columns 10 to 89 and rows 5 to 44, the bounds are 10, 89, 5 and 44, giving a crop at
	 * (10,5) of size 80x40.
	 */
	public static Bitmap TrimBitmap(Bitmap bmp) {

		  int imgHeight = bmp.getHeight();
		  int imgWidth  = bmp.getWidth();

		  //TRIM WIDTH - LEFT
		  int startWidth = 0;
		  for(int x = 0 ; x < imgWidth ; x++) {
		    if (startWidth == 0) {
		      for (int y = 0 ; y < imgHeight ; y++) {
		        if (bmp.getPixel(x, y) != 0) {
		          startWidth = x;
		          break;
		        }
		      }
		    } else break;
		  }

		  //TRIM WIDTH - RIGHT
		  int endWidth = 0;
		  for(int x = imgWidth - 1 ; x >= 0 ; x--) {
		    if (endWidth == 0) {
		      for (int y = 0 ; y < imgHeight ; y++) {
		        if (bmp.getPixel(x, y) != 0) {
		          endWidth = x;
		          break;
		        }
		      }
		    } else break;
		  }

		  //TRIM HEIGHT - TOP
		  int startHeight = 0;
		  for(int y = 0 ; y < imgHeight ; y++) {
		    if (startHeight == 0) {
		      for (int x = 0 ; x < imgWidth ; x++) {
		        if (bmp.getPixel(x, y) != 0) {
		          startHeight = y;
		          break;
		        }
		      }
		    } else break;
		  }

		  //TRIM HEIGHT - BOTTOM
		  int endHeight = 0;
		  for(int y = imgHeight - 1 ; y >= 0 ; y--) {
		    if (endHeight == 0) {
		      for (int x = 0 ; x < imgWidth ; x++) {
		        if (bmp.getPixel(x, y) != 0) {
		          endHeight = y;
		          break;
		        }
		      }
		    } else break;
		  }

		  return Bitmap.createBitmap(bmp, startWidth, startHeight, endWidth - startWidth + 1, endHeight - startHeight + 1);
		}

	/**
	 * Writes a new timestamped file, deleting any file of that name first. It captures the frame,
	 * trims it, compresses it as JPEG quality 80, then asks the media scanner and a scan broadcast
	 * to index it. Any exception returns false, and the save click then does not navigate.
	 */
	private boolean saveImage() {
		path = getOutPutPath();

		file = new File(path);

		if (file.exists()) {
			file.delete();
		}

		try {
			selectedImg = getFrameBitmap();
			mImageSavedUri = Uri.parse("file://" + file.getPath());

			FileOutputStream out = new FileOutputStream(file);
			selectedImg = TrimBitmap(selectedImg);
			selectedImg.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
			out.close();

			MediaScannerConnection.scanFile(EditorActivity.this, new String[] { file.getAbsolutePath()}, new String[] { "image/jpg" }, null);
			refreshGallery(file);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	private void refreshGallery(File file) {
		Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		i.setData(Uri.fromFile(file));
		sendBroadcast(i);
	}

	/**
	 * Builds Pictures/<app name>/IPLSnap_<millis>.jpg, so each save in a different millisecond
	 * gets its own name.
	 */
	public String getOutPutPath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + applicationName + "/IPLSnap_" + System.currentTimeMillis() + ".jpg";
	}

	/**
	 * Only the gallery option starts the picker; "Cancel" just dismisses the dialog.
	 */
	private void selectPipPhoto() {

		final CharSequence[] options = { "Choose from Gallery", "Cancel" };
		AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
		builder.setTitle("Select Image From...!");
		builder.setItems(options, new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int item) 
			{
				if (options[item].equals("Choose from Gallery")) {
					Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					startActivityForResult(intent, RESULT_FROM_GALLERY);
					Log.d(Tag, "RESULT_FROM_GALLERY");
				} else {
					dialog.dismiss();
				}
			}
		});
		builder.show();
	}

	/**
	 * Results other than RESULT_OK are ignored entirely.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Clearing the shared uri makes the later BACK_FROM_ACTIVITY branch read mFileTemp2
			// instead of a uri.
			case RESULT_FROM_CAMERA:
				Utils.selectedImageUri2 = null;
				Intent intent = new Intent(getApplicationContext(), CropImageActivity2.class);
				intent.putExtra("isFromMain2", true);
				startActivityForResult(intent,BACK_FROM_ACTIVITY);
				break;

			// The picked image is loaded into the static bmOriginal and its uri is stored in Utils
			// for the crop screen. A load failure shows a toast and skips cropping.
			case RESULT_FROM_GALLERY:
				try {
					bmOriginal = MediaStore.Images.Media.getBitmap(this.getContentResolver(),data.getData());
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Cant load photo", Toast.LENGTH_SHORT).show();
					break;
				}
				selectedImageUri2 = data.getData();
				Utils.selectedImageUri2 = selectedImageUri2;
				intent = new Intent(getApplicationContext(), CropImageActivity2.class);
				intent.putExtra("isFromMain", true);
				startActivityForResult(intent, BACK_FROM_ACTIVITY);
				Log.d(Tag, "BACK_FROM_ACTIVITY");
				break;


			// After cropping, the image comes from the shared uri if one is set, and otherwise
			// from mFileTemp2. Either way it replaces croppedImage, bit and bitm, but the frames
			// are not resized and the filter thumbnails are not rebuilt here.
			case BACK_FROM_ACTIVITY:
				Log.d(Tag, "In BACK_FROM_ACTIVITY Yes*****");
				if (Utils.selectedImageUri2 != null) {
					Log.d(Tag, "Utils.selectedImageUri2"+Utils.selectedImageUri2);
					selectedImageUri2 = Utils.selectedImageUri2;
					Log.d(Tag, "selectedImageUri2 "+selectedImageUri2);
					try {
						croppedEditImage= BitmapCompression.getCorrectlyOrientedImage(getApplicationContext(), selectedImageUri2,h);
						BitWidth2 = croppedEditImage.getWidth();
						BitHeight2 = croppedEditImage.getHeight();
						croppedEditImage=Bitmap.createScaledBitmap(croppedEditImage, BitWidth2, BitHeight2, false);
						croppedImage = croppedEditImage = croppedEditImage.copy(Bitmap.Config.ARGB_8888, true);
						Log.d(Tag, "croppedEditImage "+croppedEditImage);
						ivPhotoImages.setImageBitmap(null);
						ivPhotoImages.setImageBitmap(croppedImage);
						bit = bitm = croppedImage;
					}
					catch (Exception e) {
						Toast.makeText(getApplicationContext(), "Cant load photo", Toast.LENGTH_SHORT).show();
					}
				} else {
					croppedEditImage=BitmapCompression.decodeFile(mFileTemp2,h,w);
					croppedEditImage= BitmapCompression.adjustImageOrientation(mFileTemp2, croppedEditImage);
					
					BitWidth2 = croppedEditImage.getWidth();
					BitHeight2 = croppedEditImage.getHeight();
					croppedEditImage=Bitmap.createScaledBitmap(croppedEditImage, BitWidth2, BitHeight2, false);
					croppedEditImage = croppedEditImage.copy(Bitmap.Config.ARGB_8888, true);
					croppedImage=croppedEditImage;
					ivPhotoImages.setImageBitmap(croppedEditImage);
					bit = bitm = croppedImage;
				}
				break;

			// The sticker bitmap arrives through a static field, not through the result intent.
			case RESULT_FROM_STICKER:
				addStickerView(StickerGridActivity.bmp);
				break;

			// The shape editor returns its image in Utils.imageHolder; assigning it to bit makes
			// later filters start from it.
			case RESULT_FROM_EDIT:
                bitm=Utils.imageHolder;
				bit = bitm;
				ivPhotoImages.setImageBitmap(Utils.imageHolder);
				break;

			// New text: the current selection is cleared first. matches("") is true only for the
			// empty string, so an empty result adds nothing.
			case RESULT_FROM_STICK_LIB:
				if(selectview!=null)
				{
					selectview.HideBorderView();
				}
				selectview = null;
				
				text = Utils.add_text;
				if (!text.matches("")) {
					add_text();
				}
				break;

			// Applies the text, color, font and alignment from the text screen to the selected
			// view; nothing changes if no view is selected.
			case RESULT_FROM_EDIT_TEXT:
				text = Utils.add_text;
				if (!text.matches("")) {

					if(selectview!=null){
					selectview.SetTextString(text);
					selectview.SetTextColor(Utils.font_color);
					selectview.SetTextFontStyle(Utils.font_type);
					selectview.SetTextAlignment(TextAdd.snap_text.getGravity());
					if (selectview.getTextString().equals("")) {

					}}
				}
				break;
			}
		}
	}

	/**
	 * Creates the frame that holds every DragTextView; the tap, delete and restore code all look
	 * up text views among its children.
	 */
	private void addTextManagerView(int width, int height) {
		flTextManager = new FrameLayout(this);
		flTextManager.setLayoutParams(new FrameLayout.LayoutParams(width,
				height));
		sticker_text.addView(flTextManager);
	}

	/**
	 * Rebuilds text views from iEditInfo.textarr, restoring each one's string, color, layout and
	 * rotation with its border hidden; it does nothing when textarr is null.
	 */
	private void setTextPreviewInfo() {
		if (flTextManager != null) {
			flTextManager.removeAllViews();
			if (iEditInfo.textarr != null) {
				int size = iEditInfo.textarr.size();
				for (int i = 0; i < size; i++) {
					selectview=null;
					DragTextView view = new DragTextView(this,"Some \nText Here...");
					view.intializeview(R.drawable.icon_resize,R.drawable.icon_delete, R.drawable.border_textview,R.drawable.edit,dpToPx(24));
					view.SetTextString(iEditInfo.textarr.get(i).usertext);
					view.SetTextColor(iEditInfo.textarr.get(i).usercolor);
					if (!iEditInfo.textarr.get(i).userfont
							.equals("")) {
					}
					view.setLayoutParmasExistView(
							iEditInfo.textarr.get(i).params,
							iEditInfo.textarr.get(i).paramsRotation);
					flTextManager.addView(view);
					selectview=null;
					view.HideBorderView();
				}
			}
		}
	}

	@Override
	public void onAddViewListener(DragTextView obj) {
		// A text view reports itself through this callback, which makes it the selection.
		selectview = obj;
	}

	@Override
	public void onTapListener(View view) {

		// The tapped view's grandparent is taken as the DragTextView. Selecting a different one
		// shows its border and hides the borders of all other children; the Runnable runs
		// synchronously.
		DragTextView dst = (DragTextView) view.getParent().getParent();
		if (dst != selectview) {
			selectview = dst;
			selectview.ShowBorderView(R.drawable.border_textview);

			new Runnable() {
				public void run() {
					int ccount = flTextManager.getChildCount();
					for (int i = 0; i < ccount; i++) {
						DragTextView temp = (DragTextView) flTextManager
								.getChildAt(i);
						if (temp != selectview)
							temp.HideBorderView();
					}
				}
			}.run();
		}
	}

	// ///////////////////////OVERIDED TEXT METHOD START////////////////////

	@Override
	public void onTextTopTapListener() {
	}

	@Override
	public void onSingleTapOnTextView() {

	}

	@Override
	public void onDoubleTapOnTextView() {

		// The current string is passed to the text screen through Utils.textFrom, and the edited
		// result comes back under RESULT_FROM_EDIT_TEXT.
		Utils.textFrom = selectview.getTextString();
		Intent intent = new Intent(EditorActivity.this, TextAdd.class);
		startActivityForResult(intent, RESULT_FROM_EDIT_TEXT);
	}

	@Override
	public void onTextDeleteTapListener() {
		// The view is removed only from flTextManager; dList still keeps its reference.
		if (selectview != null) {
			flTextManager.removeView(selectview);
			selectview = null;
		}
	}

	@Override
	public void onLayoutParamsTvModified(FrameLayout.LayoutParams params) {
		if (selectview != null)
			selectview.setLayoutParmasExistView(params);
	}

	@Override
	public boolean onSizeLessExceed(boolean size) {
		// Returns false once the selected text's size reaches 24 and true below that; the argument
		// is not read.
		if (selectview.getTextSize() >= 24) {
			return false;
		}
		return true;
	}

	public void onTextColorChange(int color) {
		if (selectview != null)
			selectview.SetTextColor(color);
	}

	public void onTextFontChange(Typeface font) {
		if (selectview != null)
			selectview.SetTextFontStyle(font);
	}

	// ////////OVERIDED METHOD END /////////////////////////


	public void add_text() {

		// Re-measures sticker_text and creates or resizes the text container to match. Color,
		// font, alignment and the TextAdd.no style code (1 typeface, 2 and 3 the two style flags,
		// 4 underline, 5 second flag plus underline) are applied to selectview, and style failures
		// are ignored. The new view is then added and tracked in dList.
		drawScreenWidth = sticker_text.getWidth();
		drawScreenHeight = sticker_text.getHeight();


		int width = drawScreenWidth;
		int height = drawScreenHeight;
		if (flTextManager == null)
			addTextManagerView(width, height);
		else
			flTextManager.setLayoutParams(new FrameLayout.LayoutParams(width, height));

		DragTextView view = new DragTextView(this,text);
		view.intializeview(R.drawable.icon_resize,R.drawable.icon_delete,R.drawable.edit, R.drawable.border_textview,dpToPx(24));
		selectview.SetTextColor(Utils.font_color);
		selectview.SetTextFontStyle(Utils.font_type);
		selectview.SetTextAlignment(TextAdd.snap_text.getGravity());
		if(TextAdd.no==1)
		{
			try{
				selectview.SetTextUnderline(false);
				selectview.SetTextTypeFace(Utils.font_type);

			}catch(Exception e)
			{

			}
		}
		else if(TextAdd.no==2)
		{
			try{
				selectview.SetTextUnderline(false);
				selectview.SetTextStyle(true, false);
			}catch(Exception e)
			{

			}
		}
		else if(TextAdd.no==3)
		{
			try{
				selectview.SetTextUnderline(false);
				selectview.SetTextStyle(false, true);
			}catch(Exception e)
			{

			}
		}
		else if(TextAdd.no==4)
		{
			try{
				selectview.SetTextStyle(false, false);
				selectview.SetTextUnderline(true);
			}catch(Exception e)
			{

			}
		}
		else if(TextAdd.no==5)
		{
			try{
				selectview.SetTextStyle(false, true);
				selectview.SetTextUnderline(true);
			}catch(Exception e)
			{

			}
		}

		flTextManager.addView(view);
		dList.add(view);
	}


	/**
	 * iEditInfo supplies saved text entries to setTextPreviewInfo; dList collects every text view
	 * added by add_text.
	 */
	IEditImageInfo iEditInfo = new IEditImageInfo();
	ArrayList<DragTextView> dList = new ArrayList<DragTextView>();
	boolean first = true;
	FrameLayout flTextManager;
	/**
	 * Shows a non-cancelable progress dialog, saves in the background, then requests a media scan:
	 * of the file on KitKat and later, or of the whole Pictures directory on older versions.
	 */
	private class saveTask extends AsyncTask<Void, Void, Bitmap> {
		protected void onPreExecute() {
			pd = new ProgressDialog(EditorActivity.this);
			pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_dialogue));
			pd.setInverseBackgroundForced(true);
			pd.setMessage("Progress......");

			pd.setCanceledOnTouchOutside(false);
			pd.setCancelable(false);
			pd.show();
		};

		@Override
		protected Bitmap doInBackground(Void... arg0){

			saveImage();
			return null;
		}

		protected void onPostExecute(Bitmap img) {
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(file);
				mediaScanIntent.setData(contentUri);
				sendBroadcast(mediaScanIntent);
			} else {
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
						Uri.parse("file://"+ Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))));
			}
			Toast.makeText(getApplicationContext(), "Image Saved in "+applicationName+" Folder in sd card", Toast.LENGTH_LONG).show();
			pd.dismiss();
		};
	}

	/**
	 * Saves in the background, then offers the file at mImageUri's path to a share chooser as
	 * image/jpg.
	 */
	private class shareTask extends AsyncTask<Void, Void, Bitmap> {
		protected void onPreExecute() {
		};

		@Override
		protected Bitmap doInBackground(Void... arg0){
			saveImage();
			return null;
		}

		protected void onPostExecute(Bitmap img) {
			final Intent sharingIntent = new Intent (android.content.Intent.ACTION_SEND);
			screenshotUri = Uri.fromFile (new File(mImageUri.getPath()));
			sharingIntent.setType("image/jpg");
			sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, screenshotUri);
			startActivity(Intent.createChooser(sharingIntent, "Share Image"));
		};
	}
	
	/**
	 * Fits the working image inside flEditor while keeping its aspect ratio, using integer
	 * division. Example: a 2000x1000 picture in a 1080x1500 frame gives i = 540, which fits, so
	 * the result is 1080x540. A 1000x3000 picture gives i = 500 and a result of 500x1500. flEditor
	 * must already be laid out, because createScaledBitmap rejects zero dimensions.
	 */
	public Bitmap bitmapResize() {
		int width = flEditor.getWidth(), height = flEditor.getHeight(), picWidth = BitWidth, picHeight = BitHeight;
		if (picWidth >= picHeight) {
			int i = picHeight * width / picWidth;
			// The scaled height overflows the frame, so the width shrinks instead. Example:
			// 2000x1000 into 1080x500 gives i = 540 > 500, so width = 1080*500/540 = 1000 and the
			// result is 1000x500.
			if (i > height) {
				width = width * height / i;
			} else {
				height = i;
			}
		} else {
			int i = picWidth * height / picHeight;
			if (i > width) {
				height = height * width / i;
			} else {
				width = i;
			}
		}
		return Bitmap.createScaledBitmap(croppedImage, width, height, true);
	}
	
	/**
	 * Center-crop scaling: the larger of the two scale factors covers the whole target and the
	 * overflow is cut evenly. Example: 400x200 into 100x100 gives scales 0.25 and 0.5, so 0.5 is
	 * used. The image is drawn at 200x100 with left = -50, which keeps its middle half.
	 */
	public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {

		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();

		// Compute the scaling factors to fit the new height and width,
		// respectively.
		// To cover the final image, the final scaling will be the bigger of
		// these two.
		float xScale = (float) newWidth / sourceWidth;
		float yScale = (float) newHeight / sourceHeight;
		float scale = Math.max(xScale, yScale);

		// Now get the size of the source bitmap when scaled
		float scaledWidth = scale * sourceWidth;
		float scaledHeight = scale * sourceHeight;

		// Let's find out the upper left coordinates if the scaled bitmap
		// should be centered in the new size give by the parameters
		float left = (newWidth - scaledWidth) / 2;
		float top = (newHeight - scaledHeight) / 2;

		// The target rectangle for the new, scaled version of the source
		// bitmap will now
		// be
		RectF targetRect = new RectF(left, top, left + scaledWidth, top
				+ scaledHeight);

		// Finally, we create a new bitmap of the specified size and draw our
		// new,
		// scaled bitmap onto it.
		Bitmap dest = Bitmap.createBitmap(newWidth, newHeight,
				source.getConfig());
		Canvas canvas = new Canvas(dest);
		canvas.drawBitmap(source, null, targetRect, null);

		return dest;
	}

	/**
	 * Example: 24 dp at density 2.0 gives 48 px, rounded to the nearest pixel.
	 */
	public int dpToPx(int dp) {

		float density = this.getApplicationContext().getResources().getDisplayMetrics().density;

		return Math.round(dp * density);
	}


		/**
		 * Goes back to MainActivity, clearing the activities above it in the task, and finishes
		 * this screen.
		 */
		@Override
		public void onBackPressed() {
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}



		/**
		 * Clears the filter strip on the UI thread first. The 13 filtered bitmaps are computed
		 * from bit in the background, and each tile is posted to the UI thread as soon as it is
		 * ready, so tiles appear in position order. Each tile is a 50 dp square ImageView tagged
		 * with its position for ThumbFilterClick, with a hidden label.
		 */
		private class addFilterThumbToHs extends AsyncTask<Void, Void, Bitmap> {
			Bitmap bmp;

			public addFilterThumbToHs(Bitmap bmp) {
				this.bmp = bmp;
			}

			@Override
			protected void onPreExecute() {
				filter_layout.removeAllViewsInLayout();
				filter_layout.refreshDrawableState();
			}

			@Override
			protected Bitmap doInBackground(Void... arg0) {
				BitmapFactory.Options bitmapFatoryOptions = new BitmapFactory.Options();
				bitmapFatoryOptions.inJustDecodeBounds = true;

				for (int i = 0; i < 13; i++) {

					final Bitmap b = updateFilter(bit, i);
					final int pos = i;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
									getResources().getDisplayMetrics());
							int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
									getResources().getDisplayMetrics());
							RelativeLayout outer = new RelativeLayout(getApplicationContext());
							LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(w, w);
							params1.setMargins(10, 4, 10, 4);
							outer.setLayoutParams(params1);
							TextView txt = new TextView(getApplicationContext());

							txt.setTag(pos);
							txt.setTextColor(Color.parseColor("#ffffff"));
							txt.setBackgroundColor(Color.parseColor("#80000000"));
							txt.setGravity(Gravity.CENTER);
							RelativeLayout.LayoutParams test = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							test.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

							txt.setLayoutParams(test);
							txt.setText("");

							txt.setVisibility(View.GONE);
							ImageView im = new ImageView(getApplicationContext());
							im.setLayoutParams(new FrameLayout.LayoutParams(w, w));
							im.setScaleType(ImageView.ScaleType.FIT_XY);
							im.setImageBitmap(b);
							im.setTag(pos);
							outer.addView(im);
							outer.addView(txt);
							im.setOnClickListener(ThumbFilterClick);
							filter_layout.addView(outer);
						}
					});
				}
				return null;
			}
			@Override
			protected void onPostExecute(Bitmap result) {
				// Records the base image the thumbnails were built from.
				tmp = bit;
			}
		}

		/**
		 * The new sticker's id is the frame's child count when it is added. The tag keeps the
		 * original bitmap so recoloring always starts from the untinted image, not from an earlier
		 * tint.
		 */
		private void addStickerView(final Bitmap stickerBitmap) {
			int nextSticker = sticker_frame.getChildCount();
			final StickerViews ask = new StickerViews(EditorActivity.this,nextSticker);
			ask.SetImageBitmap(stickerBitmap);
			ask.setTag(stickerBitmap);

			ask.setOperationListener(new StickerViews.OperationListener() {
				@Override
				public void onDeleteClick() {
					mViews.remove(ask);
					sticker_frame.removeView(ask);
				}

				@Override
				public void onEdit(StickerViews askew) {
					// Moves the edit state from the previous sticker to the tapped one;
					// setCurrentEdit has always set mCurrentView by the time a sticker exists.
					mCurrentView.setInEdit(false);
					mCurrentView = askew;
					mCurrentView.setInEdit(true);
				}

				@Override
				public void onTop(StickerViews ask) {
					// Moves the sticker to the end of mViews unless it is already last.
					int position = mViews.indexOf(ask);
					if (position == mViews.size() - 1) {
						return;
					}

					StickerViews sticker = (StickerViews) mViews.remove(position);
					mViews.add(mViews.size(), sticker);
				}

				@Override
				public void onColorClick(StickerViews shapeView) {

					// Recolors this sticker with the most recent palette color, or 0 if none was
					// picked yet.
					mCurrentView = ask;
					mCurrentView.changeImageColor(stickerBitmap,stickerColor);					

				}

				@Override
				public void onSizeClick(StickerViews ask) {
				}

				@Override
				public void onTap(StickerViews ask) {

					// Points the opacity slider at the tapped sticker and moves the slider to that
					// sticker's alpha.
					sticker_id= ask.getstickId();
					Opacity_seekBar.setProgress(ask.getalpha1());

				}
			});


			// The palette is rebuilt and its listener replaced on every add; a color change is
			// stored for onColorClick and applied at once to the sticker in edit mode.
			final int len = pallete.length;
			final int[] paletteColors = new int[len];

			for (int i = 0; i < len; i++) {
				paletteColors[i] = Color.parseColor(pallete[i]);
			} 

			horizontalPicker.setColors(paletteColors);

			// set the currently selected color
			horizontalPicker.setSelectedColor(paletteColors[0]);

			// get the currently selected color
			horizontalPicker.getColor();

			// add an OnColorChangedListener (see below)
			final OnColorChangedListener changedListener = new OnColorChangedListener()
			{
				@Override
				public void onColorChanged(int newColor) {
					stickerColor = newColor;
					mCurrentView.SetShapeColor((Bitmap) mCurrentView.getTag(),newColor);
				}
			};
			horizontalPicker.setOnColorChangedListener(changedListener);


			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

			// The sticker is added to the frame and to mViews, then selected for editing.
			sticker_frame.addView(ask, params);
			mViews.add(ask);
			setCurrentEdit(ask);
		}


		/**
		 * Only one sticker is in edit mode at a time; the slider target follows the selection.
		 */
		private void setCurrentEdit(StickerViews sv) {
			if (mCurrentView != null) {
				mCurrentView.setInEdit(false);
			}
			mCurrentView = sv;
			mCurrentView.setInEdit(true);
			sticker_id = sv.getstickId();
		}

										@Override
										protected void onPause() {
											super.onPause();
										}
										

										@Override
										protected void onStop() {
											// Releases the keep-screen-on flag set in onCreate.
											getWindow().clearFlags(
													WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
											super.onStop();
										}

										@Override
										protected void onDestroy() {
											getWindow().clearFlags(
													WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
											super.onDestroy();
										}
}
