/*
 * Sticker picker: category buttons choose a folder under stickers/ in the assets, and the grid
 * shows that folder's images. A tap decodes the chosen image into the static bmp and finishes with
 * RESULT_OK. showFolder sets folderName and images together, and both the adapter and decode read
 * those two fields, so they must stay in step. The starting folder comes from the folderName extra
 * of the launching intent.
 */
package com.stickers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.pelverio.sixpackphotoeditor.databinding.ActivityStickerGridBinding;

import java.io.IOException;
import java.io.InputStream;

public class StickerGridActivity extends Activity {

    /**
     * Static result of the pick, set just before finishing with RESULT_OK. decode leaves it null
     * when the asset cannot be read.
     */
    public static Bitmap bmp;
    ActivityStickerGridBinding binding;
    String folderName;
    /**
     * Starts empty so the grid shows nothing until showFolder has listed a folder.
     */
    String[] images = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.gridView1.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public Object getItem(int position) {
                return images[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused as they are, since every cell is a plain ImageView.
                ImageView iv = convertView == null ? new ImageView(StickerGridActivity.this) : (ImageView) convertView;
                // Cells are 80 dp square, for example 160 px at density 2.
                int size = (int) (80 * getResources().getDisplayMetrics().density);
                iv.setLayoutParams(new GridView.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each cell decodes its full asset on every bind. A read failure gives a null
                // bitmap and an empty cell.
                iv.setImageBitmap(decode(position));
                return iv;
            }
        });
        binding.gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The image is decoded again from the asset rather than taken from the cell.
                bmp = decode(position);
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        folder(binding.btnCaps, "caps");
        folder(binding.btnDBeard, "dbeard");
        folder(binding.btnEarings, "earings");
        folder(binding.btnEars, "ears");
        folder(binding.btnEyelashes, "eyelashes");
        folder(binding.btnEyes, "eyes");
        folder(binding.btnEyewears, "eyewears");
        folder(binding.btnHair, "hair");
        folder(binding.btnHairband, "hairband");
        folder(binding.btnHead, "head");
        folder(binding.btnHorror, "horror");
        folder(binding.btnLips, "lips");
        folder(binding.btnMask, "mask");
        folder(binding.btnMouth, "mouth");
        folder(binding.btnNoses, "noses");
        folder(binding.btnPunjabiTurbuns, "punjabi_turbuns");
        folder(binding.btnTattoos, "tattoos");
        folder(binding.btnTie, "tie");

        showFolder(getIntent().getStringExtra("folderName"));
    }

    private void folder(Button button, final String name) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFolder(name);
            }
        });
    }

    private void showFolder(String name) {
        folderName = name;
        try {
            // An IOException while listing leaves an empty grid instead of stale names from the
            // previous folder.
            images = getAssets().list("stickers/" + name);
        } catch (IOException e) {
            images = new String[0];
        }
        ((BaseAdapter) binding.gridView1.getAdapter()).notifyDataSetChanged();
    }

    private Bitmap decode(int position) {
        try {
            // The path joins folderName and a name from images, both set by the last showFolder.
            InputStream is = getAssets().open("stickers/" + folderName + "/" + images[position]);
            Bitmap b = BitmapFactory.decodeStream(is);
            is.close();
            return b;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes with RESULT_CANCELED and leaves bmp as it was.
        setResult(RESULT_CANCELED);
        finish();
    }
}
