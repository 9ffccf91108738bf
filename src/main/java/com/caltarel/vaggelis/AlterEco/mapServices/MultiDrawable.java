package com.caltarel.vaggelis.AlterEco.mapServices;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Draws up to four drawables side by side within its bounds: one fills them, two share them as left
 * and right halves, three as a left half and two right quarters, four as quarters. Each drawable is
 * scaled to cover its tile, centred, and cut at the tile's edges. The drawables need bounds.
 */
public class MultiDrawable extends Drawable {

    private final List<Drawable> mDrawables;

    public MultiDrawable(List<Drawable> drawables) {
        mDrawables = drawables;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int n = Math.min(4, mDrawables.size());
        int midX = b.left + b.width() / 2;
        int midY = b.top + b.height() / 2;
        for (int i = 0; i < n; i++) {
            boolean left = n == 1 || i == 0 || (n == 4 && i == 2);
            boolean top = !((n == 3 && i == 2) || (n == 4 && i > 1));
            boolean fullHeight = n < 3 || (n == 3 && i == 0);
            Rect tile = new Rect(left ? b.left : midX, top ? b.top : midY,
                    left && n > 1 ? midX : b.right, top && !fullHeight ? midY : b.bottom);
            Drawable drawable = mDrawables.get(i);
            Rect d = drawable.getBounds();
            float scale = Math.max(tile.width() / (float) d.width(), tile.height() / (float) d.height());
            canvas.save();
            canvas.clipRect(tile);
            canvas.translate(tile.exactCenterX(), tile.exactCenterY());
            canvas.scale(scale, scale);
            canvas.translate(-d.exactCenterX(), -d.exactCenterY());
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable drawable : mDrawables) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable drawable : mDrawables) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
