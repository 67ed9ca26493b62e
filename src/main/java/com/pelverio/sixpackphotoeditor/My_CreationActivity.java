/*
 * Lists saved pictures as thumbnails. onResume rescans the folder, sorts newest first and calls
 * showList, which refreshes the adapter and shows the empty-state view when nothing is found. The
 * adapter reads the shared images list directly, so every change to that list is followed by
 * showList. One mLastClickTime is shared by back, open and delete, so an accepted tap on any of
 * them blocks all three for Help.Const ms.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.pelverio.sixpackphotoeditor.databinding.ActivityMyCreationBinding;
import com.pelverio.sixpackphotoeditor.databinding.MainRowImageListadapterBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class My_CreationActivity extends Activity {
    ActivityMyCreationBinding binding;
    /**
     * Backing list of the adapter, cleared and refilled on every resume.
     */
    ArrayList<File> images = new ArrayList<File>();
    ImageAdapter adapter;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ImageAdapter();
        binding.lvImageList.setAdapter(adapter);
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescanning here rather than in onCreate keeps the list current after returning from
        // another screen.
        loadImages();
    }

    // The pictures EditorActivity saved in Pictures/<app name>/, newest first.
    void loadImages() {
        images.clear();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getResources().getString(R.string.app_name));
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and noData shows.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName().toLowerCase();
                // The extension check ignores case, and folders and other file types are skipped.
                if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    images.add(f);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The newer file comes first; equal times fall back to name, descending, so the
                // order stays the same across rescans.
                if (a.lastModified() != b.lastModified()) {
                    return a.lastModified() > b.lastModified() ? -1 : 1;
                }
                return b.getName().compareTo(a.getName());
            }
        });
        showList();
    }

    void showList() {
        adapter.notifyDataSetChanged();
        binding.noData.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        binding.lvImageList.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    class ImageAdapter extends BaseAdapter {
        public int getCount() {
            return images.size();
        }

        public Object getItem(int position) {
            return images.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            MainRowImageListadapterBinding row;
            // Rows are recycled: the binding is stored as the root's tag on inflate and read back
            // on reuse.
            if (convertView == null) {
                row = MainRowImageListadapterBinding.inflate(getLayoutInflater(), parent, false);
                row.getRoot().setTag(row);
            } else {
                row = (MainRowImageListadapterBinding) convertView.getTag();
            }
            // Listeners are set again on every bind, so a recycled row acts on this position's
            // file.
            final File file = images.get(position);
            // Glide replaces any earlier request on the same ImageView, so a recycled row does not
            // end up showing the previous file.
            Glide.with(My_CreationActivity.this).load(file).into(row.ivImageThumb);
            row.ivImageThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(My_CreationActivity.this, ViewImage.class);
                    // ViewImage receives the absolute path under the key imgPath.
                    intent.putExtra("imgPath", file.getAbsolutePath());
                    startActivity(intent);
                }
            });
            row.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The row is removed only if the file was really deleted; remove matches by
                    // File path equality.
                    if (file.delete()) {
                        images.remove(file);
                        showList();
                    }
                }
            });
            return row.getRoot();
        }
    }
}
