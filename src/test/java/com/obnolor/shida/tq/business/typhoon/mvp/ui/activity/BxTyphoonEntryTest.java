/*
 * One Robolectric test binds the home page card holder twice, first with an empty bean and then
 * with one typhoon in its typhoonJson. It checks that the typhoon line is gone, then shown with
 * the name and distance text. It then taps the line and reads back the intent recorded on the host
 * activity.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.obnolor.shida.tq.databinding.BxLayoutItemHomeBinding;
import com.obnolor.shida.tq.main.bean.item.BxHomeItemBean;
import com.obnolor.shida.tq.main.holder.BxHomeItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The typhoon screen opens from the home page's top card: its typhoon line shows the typhoon while one is
 * active and a tap on it starts the typhoon screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BxTyphoonEntryTest {

    @Test
    public void theHomeCardsTyphoonLineOpensTheTyphoonScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BxLayoutItemHomeBinding binding = BxLayoutItemHomeBinding.inflate(LayoutInflater.from(home));
        // The holder gets only the binding, with null for its other two arguments.
        BxHomeItemHolder holder = new BxHomeItemHolder(binding, null, null);

        BxHomeItemBean calm = new BxHomeItemBean();
        // A bean with no typhoon JSON must leave the line hidden.
        holder.bindData(calm, null);
        assertEquals(View.GONE, binding.typhoonViewRlyt.getVisibility());

        BxHomeItemBean stormy = new BxHomeItemBean();
        // The description is the strength plus the name in 「」, and the line text puts the distance
        // into "距离约…公里"; for example, 736 gives "距离约736公里".
        stormy.typhoonJson = "[{\"tfid\":\"TF01\",\"name\":\"海燕\",\"strong\":\"强台风\",\"distance\":736}]";
        holder.bindData(stormy, null);
        assertEquals(View.VISIBLE, binding.typhoonViewRlyt.getVisibility());
        assertEquals("强台风「海燕」", binding.typhoonViewDesc.getText().toString());
        assertEquals("距离约736公里", binding.typhoonViewLine.getText().toString());

        // The binding was inflated with home's LayoutInflater, so the click starts its activity
        // from home, and home's shadow records the intent.
        binding.typhoonViewRlyt.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the typhoon line opened nothing", started);
        assertEquals(BxTyphoonDetailActivity.class.getName(), started.getComponent().getClassName());
    }
}
