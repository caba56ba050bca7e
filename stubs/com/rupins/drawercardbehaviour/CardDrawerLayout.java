package com.rupins.drawercardbehaviour;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

/**
 * Replacement for com.rupins.drawercardbehaviour.CardDrawerLayout (a DrawerLayout whose content
 * shrinks into a card while a drawer opens), which no reachable registry serves. It offers the
 * library's setters the app uses: setViewScale, setViewElevation and setRadius, each for one drawer
 * gravity.
 */
public class CardDrawerLayout extends DrawerLayout {
    /** The card settings per absolute drawer gravity, created on first use. */
    private final HashMap<Integer, Setting> settings = new HashMap<>();

    public CardDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CardDrawerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                applyCard(drawerView, slideOffset);
            }
        });
    }

    /** The content's scale when the drawer of this gravity is open; clears scrim and drawer elevation. */
    public void setViewScale(int gravity, float scale) {
        Setting setting = settingFor(gravity);
        setting.scale = scale;
        setting.scrimColor = Color.TRANSPARENT;
        setting.drawerElevation = 0f;
    }

    /** The content's elevation when the drawer of this gravity is open. */
    public void setViewElevation(int gravity, float elevation) {
        settingFor(gravity).contentElevation = elevation;
    }

    /** The content's corner radius when the drawer of this gravity is open; clears scrim and drawer elevation. */
    public void setRadius(int gravity, float radius) {
        Setting setting = settingFor(gravity);
        setting.scrimColor = Color.TRANSPARENT;
        setting.drawerElevation = 0f;
        setting.radius = radius;
    }

    /** The settings of this gravity's drawer side, created if absent; all setters share them. */
    private Setting settingFor(int gravity) {
        int absoluteGravity = absoluteGravity(gravity);
        Setting setting = settings.get(absoluteGravity);
        if (setting == null) {
            setting = new Setting();
            settings.put(absoluteGravity, setting);
        }
        return setting;
    }

    /** The absolute gravity (LEFT or RIGHT) a START/END drawer gravity stands for here. */
    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** Scales, lifts, rounds and moves the content aside as far as the drawer has slid open. */
    void applyCard(View drawerView, float slideOffset) {
        int gravity = absoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity);
        Setting setting = settings.get(gravity);
        View content = getChildAt(0);
        if (setting == null || content == null || content == drawerView) {
            return;
        }
        setScrimColor(setting.scrimColor);
        setDrawerElevation(setting.drawerElevation);
        float scale = 1f - (1f - setting.scale) * slideOffset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setElevation(setting.contentElevation * slideOffset);
        float radius = setting.radius * slideOffset;
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        content.setClipToOutline(radius > 0f);
        float shift = drawerView.getWidth() * slideOffset - content.getWidth() * (1f - scale) / 2f;
        content.setTranslationX(gravity == Gravity.LEFT ? shift : -shift);
    }

    /** The card settings of one drawer side. */
    private static final class Setting {
        /** Content scale when open. */
        float scale = 1f;
        int scrimColor;
        /** Content corner radius when open. */
        float radius;
        float drawerElevation;
        /** Content elevation when open. */
        float contentElevation;
    }
}
