/*
 * Drives a single-photo editing screen: the shared picture from Utils.imageHolder is scaled into a
 * frame, shown in image_edit, and changed by tools that rotate, flip, crop, filter and adjust it.
 * Every tool button routes through onClick, which toggles the edit, adjust and filter panels and
 * records in no which slider adjustment is active. Slider adjustments run in a background task
 * that writes Utils.tempBitmap before the view shows it. Cropping goes out to another activity and
 * comes back through onActivityResult. Pressing next captures the frame as drawn, with rotation
 * and filters, into Utils.saveBitmap and returns RESULT_OK.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.norleNix.EditorModel;
import com.norleNix.Photo_editor_studio_Effect;
import com.norleNix.Utils;
import com.customImageView.AllEffects;
import com.example.utils.LightenEffect;
import com.ratiocrop.MainCroper;

import java.util.ArrayList;

/**
 * The activity is its own click and seek bar listener, so every button and the single slider
 * registered in findviewByID report to the methods below.
 */
public class AllEdit extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
	
	ImageView cropper,image_edit,filter,edit,adjust,brightness,contrast,saturation,sharpen,image_rotate_left,image_rotate_right,flip_horizontal,flip_vertical,bright_close;
	ImageView btnBack,btnNext;
	LinearLayout rl_edit,rl_adjust,filter_layout,rl_bightness;
	RelativeLayout filter_lay;
	FrameLayout fl_edit;
	SeekBar bright_seek_bar; 
	/**
	 * Working picture: at start it is the unscaled Utils.imageHolder, and after a crop it is the
	 * decoded file scaled to the frame; rotation sizing, thumbnails and the cropper all read it.
	 */
	Bitmap bit;
	/**
	 * Request code passed to startActivityForResult for the cropper and matched again in
	 * onActivityResult.
	 */
	public static final int RESULT_FROM_CROPPER = 888;
	
	/**
	 * no picks the slider adjustment (1 brightness, 2 contrast, 3 saturation, 4 sharpen; any other
	 * value makes setLightenonSeekBar do nothing). filterId is the index of the tapped thumbnail,
	 * 0 to 17.
	 */
	int no,filterId;
	/**
	 * Holds the flip flags and the bitmap given by setBitmap; its AllEffects() output replaces the
	 * shown image after each flip.
	 */
	AllEffects all;
	/**
	 * Recreated each time an adjustment button is pressed, which happens before the slider for
	 * that adjustment can be released.
	 */
	LightenEffect lightenEffect;
	/**
	 * Filled by setEffext with eighteen entries whose order matches the indices in MyFilter and
	 * FilterPhoto; SetFilter reads only its size.
	 */
	ArrayList<EditorModel> effectList;
	
	/** To prevent fast double click **/
	private long mLastClickTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Android requires requestWindowFeature to be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_all_edit);
		
		// findviewByID also creates all, so it must run before all.setBitmap two lines below.
		findviewByID();
		bit = Utils.imageHolder;
		all.setBitmap(bit);
		Utils.tempBitmap = bit;
		
		// bitmapResize reads the width and height of fl_edit, which stay zero until layout has
		// run. Posting the resize half a second later, instead of calling it here, lets layout
		// happen first; a zero size would make createScaledBitmap throw.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Bitmap result = bitmapResize();
				
				// The frame and the image get the same scaled size, so getFrameBitmap later
				// captures the picture with no space around it.
				fl_edit.setLayoutParams(new RelativeLayout.LayoutParams(result.getWidth(), result.getHeight()));
				image_edit.setLayoutParams(new FrameLayout.LayoutParams(result.getWidth(), result.getHeight()));
				
				image_edit.setImageBitmap(result);
				// The image starts fully transparent and fades in over one second.
				image_edit.setAlpha(0.0f);
				image_edit.setVisibility(View.VISIBLE);
				image_edit.animate().alpha(1.0f).setDuration(1000).start();
				
				// The filter thumbnails are built only now, after the picture is shown.
				setEffext();
			}
		}, 500);
	}
	
	/**
	 * Looks up each view the activity uses, hides the slider panel until an adjustment is chosen,
	 * and registers this activity as the click and seek bar listener.
	 */
	public void findviewByID(){
		
		all = new AllEffects(this);
		
		rl_bightness = (LinearLayout)findViewById(R.id.rl_bightness);
		rl_bightness.setVisibility(View.GONE);
		
		bright_close = (ImageView)findViewById(R.id.bright_close);
		image_edit = (ImageView)findViewById(R.id.image_edit);
		rl_edit = (LinearLayout)findViewById(R.id.rl_edit);
		filter_lay = (RelativeLayout)findViewById(R.id.filter_lay);
		filter_layout = (LinearLayout)findViewById(R.id.filter_layout);
		fl_edit = (FrameLayout)findViewById(R.id.fl_edit);
		rl_adjust = (LinearLayout)findViewById(R.id.rl_adjust);
		filter = (ImageView)findViewById(R.id.filter);
		edit = (ImageView)findViewById(R.id.edit);
		adjust = (ImageView)findViewById(R.id.adjust);
		brightness = (ImageView)findViewById(R.id.brightness);
		contrast = (ImageView)findViewById(R.id.contrast);
		saturation = (ImageView)findViewById(R.id.saturation);
		sharpen = (ImageView)findViewById(R.id.sharpen);
		bright_seek_bar = (SeekBar)findViewById(R.id.bright_seek_bar);
		
		btnBack =(ImageView)findViewById(R.id.btnBack);
		btnNext =(ImageView)findViewById(R.id.btnNext);
		
		image_rotate_left = (ImageView)findViewById(R.id.image_rotate_left);
		image_rotate_right = (ImageView)findViewById(R.id.image_rotate_right);
		flip_horizontal = (ImageView)findViewById(R.id.flip_horizontal);
		flip_vertical = (ImageView)findViewById(R.id.flip_vertical);
		cropper = (ImageView)findViewById(R.id.cropper);
		
		bright_close.setOnClickListener(this);
		edit.setOnClickListener(this);
		filter.setOnClickListener(this);
		adjust.setOnClickListener(this);
		brightness.setOnClickListener(this);
		contrast.setOnClickListener(this);
		saturation.setOnClickListener(this);
		sharpen.setOnClickListener(this);
		image_rotate_left.setOnClickListener(this);
		image_rotate_right.setOnClickListener(this);
		flip_horizontal.setOnClickListener(this);
		flip_vertical.setOnClickListener(this);
		cropper.setOnClickListener(this);
		
		btnBack.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		
		bright_seek_bar.setOnSeekBarChangeListener(this);
	}
	
	/**
	 * The frame is captured before finish, so the caller can read Utils.saveBitmap when it
	 * receives RESULT_OK; the intent carries no data.
	 */
	public void next (){
		Utils.saveBitmap = getFrameBitmap();
		setResult(RESULT_OK, new Intent());
		finish();
	}
	
	/**
	 * Renders fl_edit through its drawing cache, so the result holds what is on screen at the
	 * frame's size, including the rotation and any filter on image_edit.
	 */
	public Bitmap getFrameBitmap(){
		fl_edit.postInvalidate();
		fl_edit.setDrawingCacheEnabled(true);
		fl_edit.buildDrawingCache();
		// The new bitmap is made here, before the cache is disabled and destroyed on the next
		// lines.
		Bitmap returnedBitmap = Bitmap.createBitmap(fl_edit.getDrawingCache());
		fl_edit.setDrawingCacheEnabled(false);
		fl_edit.destroyDrawingCache();
		return returnedBitmap;
	}
	
	@Override
	public void onClick(View v) {
		// Each case except filter ignores a click that comes sooner than Help.Const milliseconds
		// after the last accepted one, then records the time of this click.
		switch (v.getId()) {
		case R.id.bright_close:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			rl_bightness.setVisibility(View.GONE);
			break;

		case R.id.edit:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			// The edit, adjust and filter panels act as tabs: the pressed one toggles, and opening
			// any of the three hides the other two.
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}else{
				rl_edit.setVisibility(View.VISIBLE);
			}
			
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}
			if(filter_lay.getVisibility() == View.VISIBLE){
				filter_lay.setVisibility(View.GONE);
			}
			
			break;
			
		case R.id.adjust:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}else{
				rl_adjust.setVisibility(View.VISIBLE);
			}
			
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}
			if(filter_lay.getVisibility() == View.VISIBLE){
				filter_lay.setVisibility(View.GONE);
			}
			
			
			break;
		// This case has no debounce check, and it hides the other two panels only when the filter
		// panel is being opened.
		case R.id.filter:

			if(filter_lay.getVisibility() == View.VISIBLE){
				filter_lay.setVisibility(View.GONE);
			}else{
				filter_lay.setVisibility(View.VISIBLE);
			
		
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}
			
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}
			}
			break;
		// Brightness, contrast, saturation and sharpen share one slider panel and differ only in
		// the value of no and the slider range. Each one hides the edit and adjust panels first.
		case R.id.brightness:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}
			
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}
			rl_bightness.setVisibility(View.VISIBLE);
			no=1;
			// The range is 0 to 100, starting at the midpoint 50; the value goes unchanged to the
			// LightenEffect call that no selects.
			bright_seek_bar.setMax(100);
			bright_seek_bar.setProgress(50);
			lightenEffect = new LightenEffect(this);
			break;
			
		case R.id.contrast:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}
			
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}
			rl_bightness.setVisibility(View.VISIBLE);
			no=2;
			bright_seek_bar.setMax(100);
			bright_seek_bar.setProgress(50);
			lightenEffect = new LightenEffect(this);
			break;
			
		case R.id.saturation:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}
			
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}
			rl_bightness.setVisibility(View.VISIBLE);
			no=3;
			// The range is 0 to 512, starting at 256. setLightenonSeekBar divides the value by
			// 256, so 256 gives 1.0, 384 gives 1.5 and 0 gives 0.0.
			bright_seek_bar.setMax(512);
			bright_seek_bar.setProgress(256);
			lightenEffect = new LightenEffect(this);
			
			break;
			
		case R.id.sharpen:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(rl_edit.getVisibility() == View.VISIBLE){
				rl_edit.setVisibility(View.GONE);
			}
			
			if(rl_adjust.getVisibility() == View.VISIBLE){
				rl_adjust.setVisibility(View.GONE);
			}
			rl_bightness.setVisibility(View.VISIBLE);
			
			no=4;
			bright_seek_bar.setMax(100);
			bright_seek_bar.setProgress(50);
			lightenEffect = new LightenEffect(this);
			
			break;
			
		case R.id.image_rotate_left:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			// Rotation is applied to the view, not to the bitmap, and builds up in steps of 90
			// degrees; fitTurned then resizes the frame so the turned picture still fits.
			image_edit.setRotation(image_edit.getRotation()- 90);
			fitTurned();
			break;
			
		case R.id.image_rotate_right:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			image_edit.setRotation(image_edit.getRotation()+90);
			fitTurned();
			break;
			
		case R.id.flip_horizontal:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			// This button toggles the V flag of all, while flip_vertical toggles the H flag; the
			// shown image is then replaced by a fresh AllEffects() result.
			if(all.getV_flip()){
				all.setV_flip(false);
			}else{
				all.setV_flip(true);
			}
			
			image_edit.setImageBitmap(all.AllEffects());
			
			break;
			
		case R.id.flip_vertical:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			if(all.getH_flip()){
				all.setH_flip(false);
			}else{
				all.setH_flip(true);
			}
			
			image_edit.setImageBitmap(all.AllEffects());
			
			break;
		case R.id.cropper:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			// Hands the current picture to the cropper through the shared Utils.imageHolder; the
			// crop comes back as a file path in Utils.uriHolder.
			Utils.imageHolder = bit;
			Intent i = new Intent(this,MainCroper.class);
			startActivityForResult(i, RESULT_FROM_CROPPER);
			overridePendingTransition(R.anim.slide_up, R.anim.stay);
			break;
			
		case R.id.btnBack:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			// Leaves through the normal back path, so RESULT_OK is not set and Utils.saveBitmap is
			// not written here.
			onBackPressed();
			break;
		case R.id.btnNext:
			if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
			mLastClickTime = SystemClock.elapsedRealtime();
			next();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only a successful return from the cropper is handled; a cancelled crop keeps the current
		// picture.
		if (resultCode == RESULT_OK) {
			if (requestCode == RESULT_FROM_CROPPER) {
				// The cropped file is decoded at full size and then scaled to the current frame.
				// That scaled copy becomes the new working picture for all and for
				// Utils.tempBitmap.
				bit = BitmapFactory.decodeFile(Utils.uriHolder.getPath().toString());
				Bitmap result = bitmapResize();
				bit = result;
				all.setBitmap(bit);
				Utils.tempBitmap = bit;
				
				// These sizes assume an unturned picture. The rotation set on image_edit survives
				// the crop, so at 90 or 270 degrees fitTurned recomputes them.
				fl_edit.setLayoutParams(new RelativeLayout.LayoutParams(result.getWidth(), result.getHeight()));
				image_edit.setLayoutParams(new FrameLayout.LayoutParams(result.getWidth(), result.getHeight()));
				
				image_edit.setImageBitmap(result);
				// getRotation can be negative after left turns; for example, -90 % 180 is -90,
				// which still counts as turned.
				if (image_edit.getRotation() % 180 != 0) {
					fitTurned();
				}
			}
		}
	}
	
	/** Sizes the frame to the picture as it is turned, so that getFrameBitmap() holds all of it. */
	private void fitTurned(){
		// Example: bit is 800x600, turned 90 degrees, with a 1080x1200 parent. The turned size is
		// 600x800 and scale = min(1080/600, 1200/800) = 1.5. The image becomes 1200x900, centred
		// in a 900x1200 frame, which the image fills once turned.
		boolean turned = image_edit.getRotation() % 180 != 0;
		// The parent of the frame gives the room available; it must already be laid out, since a
		// zero size gives a scale of zero.
		View body = (View) fl_edit.getParent();
		int turnedWidth = turned ? bit.getHeight() : bit.getWidth();
		int turnedHeight = turned ? bit.getWidth() : bit.getHeight();
		float scale = Math.min((float) body.getWidth() / turnedWidth, (float) body.getHeight() / turnedHeight);
		int width = Math.round(bit.getWidth() * scale);
		int height = Math.round(bit.getHeight() * scale);
		fl_edit.setLayoutParams(new RelativeLayout.LayoutParams(turned ? height : width, turned ? width : height));
		image_edit.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
	}
	
	/**
	 * Integer division rounds down. Example, frame 1000x800: a 1200x900 picture gives scaledHeight
	 * 750, so the result is 1000x750. With a 1000x500 frame the same picture gives 750 > 500, so
	 * the width is 1000*500/750 = 666 and the result is 666x500. A 600x1200 portrait in a 1000x800
	 * frame gives 400x800.
	 */
	public Bitmap bitmapResize(){
		int newWidth = fl_edit.getWidth();
		int newHeight = fl_edit.getHeight();
		
		int width = bit.getWidth();
		int height = bit.getHeight();
		// fit the bitmap inside the frame while keeping its aspect ratio
		if(width >= height){
			int scaledHeight = height * newWidth / width;
			if(scaledHeight > newHeight){
				newWidth = newWidth * newHeight / scaledHeight;
			}else{
				newHeight = scaledHeight;
			}
		}else{
			int scaledWidth = width * newHeight / height;
			if(scaledWidth > newWidth){
				newHeight = newHeight * newWidth / scaledWidth;
			}else{
				newWidth = scaledWidth;
			}
		}
		
		return Bitmap.createScaledBitmap(bit, newWidth, newHeight, true);
	}

		/**
		 * Builds one 120-pixel thumbnail per effectList entry in filter_layout. Each thumbnail
		 * shows the working picture cropped to a square with effect i applied; a tap stores i and
		 * applies the same effect to the main image.
		 */
		public void SetFilter(){
		
			for (int i = 0; i < effectList.size(); i++) {
				ImageView imageObjThumb = new ImageView(getApplicationContext());
				// The view ids are the effect indices 0 to 17.
				imageObjThumb.setId(i);
				imageObjThumb.setPadding(10, 10, 10, 10);
			
				// img is an empty padded view that sits under the thumbnail; the thumbnail is
				// added last, so it is drawn on top.
				final ImageView img = new ImageView(getApplicationContext());
				FrameLayout fif = new FrameLayout(getApplicationContext());
			
				img.setPadding(8, 8, 8, 8);
			
				int px = 120;
				RelativeLayout.LayoutParams para_img = new RelativeLayout.LayoutParams(px, px);
				para_img.setMargins(4, 4, 4, 4);
				fif.setLayoutParams(para_img);
			
				imageObjThumb.setImageBitmap(bit);
				imageObjThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

				RelativeLayout.LayoutParams para_img_view = new RelativeLayout.LayoutParams(px, px);
				para_img_view.addRule(RelativeLayout.CENTER_IN_PARENT);
				para_img_view.leftMargin = 10;
				para_img_view.rightMargin = 20;
				
				imageObjThumb.setLayoutParams(para_img_view);
				img.setLayoutParams(para_img_view);
				MyFilter(i, imageObjThumb);
				// i is copied into a final local so the listener captures this loop's index rather
				// than the changing counter.
				final int id = i;
				imageObjThumb.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Log.d("tag", "click");
						filterId = id;
						FilterPhoto();
					}
				});
			
				fif.addView(img);
				fif.addView(imageObjThumb);
			
				filter_layout.addView(fif);
			
			}

		}
		
		/**
		 * The index order here, in FilterPhoto and in setEffext must match, or a thumbnail would
		 * preview a different effect from the one its tap applies. Indices outside 0 to 17 leave
		 * the view unchanged.
		 */
		public void MyFilter(int i, ImageView img){
			if (i == 0) {
				Photo_editor_studio_Effect.original(img);
			} else if (i == 1) {
				Photo_editor_studio_Effect.grey(img);
			} else if (i == 2) {
				Photo_editor_studio_Effect.sepia(img);
			} else if (i == 3) {
				Photo_editor_studio_Effect.bloom(img);
			} else if (i == 4) {
				Photo_editor_studio_Effect.akkao(img);
			} else if (i == 5) {
				Photo_editor_studio_Effect.old(img);
			} else if (i == 6) {
				Photo_editor_studio_Effect.moon(img);
			} else if (i == 7) {
				Photo_editor_studio_Effect.night(img);
			} else if (i == 8) {
				Photo_editor_studio_Effect.gold(img);
			} else if (i == 9) {
				Photo_editor_studio_Effect.blue(img);
			} else if (i == 10) {
				Photo_editor_studio_Effect.charm(img);
			} else if (i == 11) {
				Photo_editor_studio_Effect.happy(img);
			} else if (i == 12) {
				Photo_editor_studio_Effect.candy(img);
			} else if (i == 13) {
				Photo_editor_studio_Effect.smoky(img);
			} else if (i == 14) {
				Photo_editor_studio_Effect.green(img);
			} else if (i == 15) {
				Photo_editor_studio_Effect.toon(img);
			} else if (i == 16) {
				Photo_editor_studio_Effect.moonrise(img);
			} else if (i == 17) {
				Photo_editor_studio_Effect.midnight(img);
			} 
		}

		/**
		 * Uses the same index mapping as MyFilter, applied to the main image_edit view.
		 */
		public void FilterPhoto(){
			if (filterId == 0) {
				Photo_editor_studio_Effect.original(image_edit);
			} else if (filterId == 1) {
				Photo_editor_studio_Effect.grey(image_edit);
			} else if (filterId == 2) {
				Photo_editor_studio_Effect.sepia(image_edit);
			} else if (filterId == 3) {
				Photo_editor_studio_Effect.bloom(image_edit);
			} else if (filterId == 4) {
				Photo_editor_studio_Effect.akkao(image_edit);
			} else if (filterId == 5) {
				Photo_editor_studio_Effect.old(image_edit);
			} else if (filterId == 6) {
				Photo_editor_studio_Effect.moon(image_edit);
			} else if (filterId == 7) {
				Photo_editor_studio_Effect.night(image_edit);
			} else if (filterId == 8) {
				Photo_editor_studio_Effect.gold(image_edit);
			} else if (filterId == 9) {
				Photo_editor_studio_Effect.blue(image_edit);
			} else if (filterId == 10) {
				Photo_editor_studio_Effect.charm(image_edit);
			} else if (filterId == 11) {
				Photo_editor_studio_Effect.happy(image_edit);
			} else if (filterId == 12) {
				Photo_editor_studio_Effect.candy(image_edit);
			} else if (filterId == 13) {
				Photo_editor_studio_Effect.smoky(image_edit);
			} else if (filterId == 14) {
				Photo_editor_studio_Effect.green(image_edit);
			} else if (filterId == 15) {
				Photo_editor_studio_Effect.toon(image_edit);
			} else if (filterId == 16) {
				Photo_editor_studio_Effect.moonrise(image_edit);
			} else if (filterId == 17) {
				Photo_editor_studio_Effect.midnight(image_edit);
			} 
		}

		private void setEffext() {
			effectList = new ArrayList<EditorModel>();
		
			// All eighteen entries share one drawable built from the working picture; each entry's
			// label comes from a string resource.
			BitmapDrawable bitThumb = new BitmapDrawable(getResources(), bit);
			effectList.add(new EditorModel(getResources().getString(R.string.original), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.grey), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.sepia), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.bloom), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.akkao), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.old), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.moon), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.night), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.gold), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.blue), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.charm), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.happy), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.candy), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.smoky), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.green), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.toon), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.moonrise), bitThumb));
			effectList.add(new EditorModel(getResources().getString(R.string.midnight), bitThumb));
		
			// Thumbnails are built only once the list is full, since SetFilter loops over its
			// size.
			SetFilter();
		}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The adjustment runs only when the finger lifts, so one drag costs one background pass
		// rather than one per progress step; onProgressChanged is left empty.
		new dolightenBg(seekBar.getProgress()).execute();
		
	}

	/**
	 * Runs on the background thread of dolightenBg and leaves its result only in Utils.tempBitmap.
	 */
	public void setLightenonSeekBar(int progressValue) {
		switch (no) {
		case 1:
			Utils.tempBitmap = lightenEffect.doBrightness(progressValue);
			break;

		case 2:
			Utils.tempBitmap = lightenEffect.adjustedContrast(progressValue);
			break;

		case 3:
			// Example: a progress of 128 gives 128 / 256 = 0.5.
			float saturation = ((float) progressValue / (float) 256);
			Utils.tempBitmap = lightenEffect.setSaturation(saturation);
			break;

		case 4:
			Utils.tempBitmap = lightenEffect.sharpenImage(progressValue);
			break;
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}
	
	/**
	 * Shows a blocking dialog, computes the adjustment off the main thread, then shows
	 * Utils.tempBitmap on the main thread.
	 */
	private class dolightenBg extends AsyncTask<Void, Void, Bitmap> {
		int progress;
		ProgressDialog pd;
		public dolightenBg(int progress){
			 this.progress=progress;
		 }

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(AllEdit.this);
			pd.setMessage("Loading...");
			// The user cannot close the dialog, so the screen stays blocked until onPostExecute
			// dismisses it.
			pd.setCanceledOnTouchOutside(false);
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			setLightenonSeekBar(progress);
			// The bitmap travels through Utils.tempBitmap, so the task's own result is null and is
			// ignored.
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// If the activity was destroyed during the work, its views are left untouched.
			if (isDestroyed()) {
				return;
			}
			image_edit.setImageBitmap(Utils.tempBitmap);
			pd.dismiss();
		}
	}

	
	
}
