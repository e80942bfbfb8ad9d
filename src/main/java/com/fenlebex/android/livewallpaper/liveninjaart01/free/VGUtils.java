/*
 * Static helpers for animating panels and for releasing drawables held by views. The two
 * layout-animation setters install a staggered fade-and-slide controller on a ViewGroup, and it
 * plays when that group next lays out its children. removeImage empties a container after
 * detaching the drawables of its image views. cleanupView walks a view tree recursively, nulling
 * image, thumb, progress and background drawables so they no longer stay attached to the views.
 */
package com.fenlebex.android.livewallpaper.liveninjaart01.free;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

public class VGUtils {
	
	/**
	 * Each colour is an RGB triple of floats in the 0 to 1 range.
	 */
	public static float[] COLOR_RED = new float[] {0.921875f, 0, 0};
	public static float[] COLOR_GREEN = new float[] {0.15625f, 0.703125f, 0};
	public static float[] COLOR_BLUE = new float[] {0, 0.46875f, 0.7421875f};
	
	public static float[] COLOR_BLACK = new float[] {0, 0, 0};
	public static float[] COLOR_PARTICLE1 = new float[] {0, 1, 0.46875f};
	public static float[] COLOR_PARTICLE2 = new float[] {0.234375f, 0.9607843f, 1};
	public static float[] COLOR_PARTICLE3 = new float[] {0, 0.9375f, 1};
	public static float[] COLOR_PARTICLE4 = new float[] {1f, 0, 0.627451f};
	
    public static void setLayoutAnim_slidedownfromtop(ViewGroup panel, Context ctx) {
		
		// The true argument makes the fade and the slide share one interpolator.
		AnimationSet set = new AnimationSet(true);
        
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        
        // Each child starts one full height of its own above its final place and slides down into
        // position.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(500);
        set.addAnimation(animation);
        
	    // Each child starts 0.25 of the set's duration after the one before it; the set lasts as
	    // long as its longest part, 500 ms, so the third child begins 250 ms in.
	    LayoutAnimationController controller = new LayoutAnimationController(set, 0.25f);
	    panel.setLayoutAnimation(controller);
	    
	    
	}
    
	public static void setLayoutAnim_slideupfrombottom(ViewGroup panel, Context ctx) {
        panel.setLayoutAnimation(null);
        
        AnimationSet set = new AnimationSet(true);

        // Keeps the children faded out and shifted up after the animation ends, instead of
        // snapping back into place.
        set.setFillAfter(true);
        
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(100);
        // The fade runs from 200 to 300 ms, so the children vanish just as the 300 ms slide
        // finishes.
        animation.setStartOffset(200);
        set.addAnimation(animation);

        
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        
        animation.setDuration(300);
        set.addAnimation(animation);

	    LayoutAnimationController controller = new LayoutAnimationController(set, 0.25f);
	    panel.setLayoutAnimation(controller);
	    
	}
	
	public static void removeImage(ViewGroup rootLayout) {
		if(rootLayout != null) {
    		int childnum = rootLayout.getChildCount();
    		View tmp;
    		// walk backwards so removing a child does not shift the ones still to visit
    		for(int i=childnum-1; i>=0; i--) {
    			tmp = rootLayout.getChildAt(i);
    			// This is an exact class match, so subclasses such as ImageButton keep their
    			// drawable, though every child is still removed below.
    			if(tmp != null && tmp.getClass() == ImageView.class) {
    				Drawable drawable = ((ImageView)tmp).getDrawable();
    				if(drawable != null) {
    					// Clearing the callback stops the drawable from keeping a reference back
    					// to the view.
    					drawable.setCallback(null);
    					((ImageView)tmp).setImageDrawable(null);
    				}
    			}
    			rootLayout.removeView(tmp);
    			
    		}
    	}
	}
	
	@SuppressWarnings("deprecation")
	public static final void cleanupView(View view)
    {
        // ImageButton is tested before ImageView because it extends ImageView and would otherwise
        // be caught by that branch.
        if (view instanceof ImageButton)
        {
               ImageButton ib = (ImageButton)view;
               ib.setImageDrawable(null);
        }
        else if (view instanceof ImageView)
        {
               ImageView iv = (ImageView)view;
               iv.setImageDrawable(null);
        } else if (view instanceof SeekBar)
        {
        	   SeekBar sb = (SeekBar)view;
        	   sb.setProgressDrawable(null);
        	   sb.setThumb(null);
        } else if (view instanceof Button) {
        	   Button iv = (Button)view;
        	   iv.setBackgroundDrawable(null);
        }
        view.setBackgroundDrawable(null);        
        // Children are cleaned after their parent, depth first, so every descendant in the tree is
        // reached.
        if (view instanceof ViewGroup)
        {
               ViewGroup vg = (ViewGroup)view;
               vg.setBackgroundDrawable(null);
               int size = vg.getChildCount();
               for (int i = 0; i < size; i++)
                     cleanupView(vg.getChildAt(i));
        }
    }
	
	
}
