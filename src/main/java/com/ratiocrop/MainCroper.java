/*
 * Crop screen for the bitmap held in Utils.imageHolder. The user picks a frame ratio or shape and
 * rotates the picture; on done, the crop is written to the cache directory and its file Uri is
 * left in Utils.uriHolder for the caller. The ratio buttons map one to one onto CropImageView
 * modes, and setRatio keeps the highlighted button in step with the mode. Back, and a failed
 * write, end the activity without RESULT_OK.
 */
package com.ratiocrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import com.norleNix.Utils;
import com.pelverio.sixpackphotoeditor.Help;
import com.pelverio.sixpackphotoeditor.R;
import com.pelverio.sixpackphotoeditor.databinding.ActivityMainCroperBinding;
import com.pelverio.sixpackphotoeditor.databinding.FragmentMainBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainCroper extends Activity implements View.OnClickListener {

	ActivityMainCroperBinding binding;
	FragmentMainBinding mainBinding;
	Button[] ratioButtons;

	/** To prevent fast double click **/
	private long mLastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMainCroperBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The fragment layout is inflated straight into the activity's container view, so its
		// views are reached through mainBinding.
		mainBinding = FragmentMainBinding.inflate(getLayoutInflater(), binding.container, true);
		mainBinding.textTitle.setTypeface(Typeface.createFromAsset(getAssets(), Utils.appFontTitle));

		// Every ratio button is listed here. setRatio dims every entry except the chosen one, so a
		// button left out would keep its old state.
		ratioButtons = new Button[]{mainBinding.button11, mainBinding.button169, mainBinding.button34,
				mainBinding.button43, mainBinding.button916, mainBinding.buttonCircle, mainBinding.buttonCustom,
				mainBinding.buttonFitImage, mainBinding.buttonFree};
		for (Button button : ratioButtons) {
			button.setOnClickListener(this);
		}
		mainBinding.buttonRotateLeft.setOnClickListener(this);
		mainBinding.buttonRotateRight.setOnClickListener(this);
		mainBinding.buttonDone.setOnClickListener(this);
		mainBinding.back.setOnClickListener(this);

		// The image must be in Utils.imageHolder before this activity starts. It opens in
		// FIT_IMAGE mode with that button highlighted.
		mainBinding.cropImageView.setImageBitmap(Utils.imageHolder);
		setRatio(mainBinding.buttonFitImage, CropImageView.CropMode.FIT_IMAGE);
	}

	public void setRatio(Button chosen, CropImageView.CropMode mode) {
		mainBinding.cropImageView.setCropMode(mode);
		for (Button button : ratioButtons) {
			button.setSelected(button == chosen);
			button.setAlpha(button == chosen ? 1f : 0.5f);
		}
	}

	@Override
	public void onClick(View v) {
		// A click less than Help.Const milliseconds after the last accepted click is dropped. Only
		// accepted clicks move mLastClickTime.
		if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
		mLastClickTime = SystemClock.elapsedRealtime();
		switch (v.getId()) {
		case R.id.button1_1:
			setRatio((Button) v, CropImageView.CropMode.RATIO_1_1);
			break;
		case R.id.button16_9:
			setRatio((Button) v, CropImageView.CropMode.RATIO_16_9);
			break;
		case R.id.button3_4:
			setRatio((Button) v, CropImageView.CropMode.RATIO_3_4);
			break;
		case R.id.button4_3:
			setRatio((Button) v, CropImageView.CropMode.RATIO_4_3);
			break;
		case R.id.button9_16:
			setRatio((Button) v, CropImageView.CropMode.RATIO_9_16);
			break;
		case R.id.buttonCircle:
			setRatio((Button) v, CropImageView.CropMode.CIRCLE);
			break;
		case R.id.buttonCustom:
			setRatio((Button) v, CropImageView.CropMode.CUSTOM);
			break;
		case R.id.buttonFitImage:
			setRatio((Button) v, CropImageView.CropMode.FIT_IMAGE);
			break;
		case R.id.buttonFree:
			setRatio((Button) v, CropImageView.CropMode.FREE);
			break;
		case R.id.buttonRotateLeft:
			// Rotation goes in 90 degree steps, negative for left. In CUSTOM mode the view
			// re-applies the ratio of the rotated picture.
			mainBinding.cropImageView.rotateImage(-90);
			break;
		case R.id.buttonRotateRight:
			mainBinding.cropImageView.rotateImage(90);
			break;
		case R.id.buttonDone:
			done();
			break;
		case R.id.back:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	/** Saves the crop (PNG for the circle, to keep its transparent corners) and hands it back in Utils.uriHolder. */
	public void done() {
		// The mode is read before cropping because it picks both the file name and the format.
		boolean circle = mainBinding.cropImageView.getCropMode() == CropImageView.CropMode.CIRCLE;
		Bitmap crop = mainBinding.cropImageView.getCroppedImage();
		File file = new File(getCacheDir(), circle ? "crop.png" : "crop.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 90 matters only for the JPEG; PNG output ignores it.
			crop.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			// The Uri and RESULT_OK are set only after the write succeeded. On IOException the
			// activity still finishes, with the default canceled result.
			Utils.uriHolder = Uri.fromFile(file);
			setResult(RESULT_OK, new Intent());
		} catch (IOException e) {
			e.printStackTrace();
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
