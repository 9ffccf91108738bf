/*
 * Reads a serialized point of interest from the launching intent and pages through its stored
 * photo paths in a ViewPager built in code, with no layout file. An anonymous PagerAdapter makes
 * one ImageView per position when the pager asks for it and removes it when the pager drops that
 * page, using the view itself as the page's key object.
 */
package com.caltarel.vaggelis.AlterEco.agallerylibrary;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;

/**
 * Shows the local photos of the POI passed under "poi", one page each, in a ViewPager.
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry a PointOfInterest under "poi"; without that extra the cast yields
        // null and the next line throws.
        PointOfInterest poi = (PointOfInterest) getIntent().getSerializableExtra("poi");
        final ArrayList<String> photos = poi.getLocalPhotosUrl();

        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself, so an identity check is enough to
                // match a page to its view.
                return view == object;
            }

            // Each page is an ImageView that Glide fills from the photo file
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(GalleryActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                // One drawable serves both while loading and on failure, so a photo path that no
                // longer exists still shows an image.
                Glide.with(GalleryActivity.this).load(photos.get(position))
                        .apply(new RequestOptions().placeholder(R.drawable.thesslogoforlist).error(R.drawable.thesslogoforlist))
                        .into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Without this removal the container would keep every page ever created attached.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }

}
