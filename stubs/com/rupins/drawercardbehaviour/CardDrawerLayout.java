package com.rupins.drawercardbehaviour;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

import A5.b_2;

/**
 * Replacement for com.rupins.drawercardbehaviour.CardDrawerLayout (a DrawerLayout whose content
 * shrinks into a card while a drawer opens), which no reachable registry serves. It keeps the
 * members the app uses under the names its code reads: I, the card settings per absolute drawer
 * gravity (A5.b_2), and w(gravity), the absolute gravity of a drawer gravity.
 */
public class CardDrawerLayout extends DrawerLayout {
    public final HashMap<Integer, b_2> I = new HashMap<>();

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

    /** The absolute gravity (LEFT or RIGHT) a START/END drawer gravity stands for here. */
    public int w(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** Scales, lifts, rounds and moves the content aside as far as the drawer has slid open. */
    void applyCard(View drawerView, float slideOffset) {
        int gravity = w(((LayoutParams) drawerView.getLayoutParams()).gravity);
        b_2 setting = I.get(gravity);
        View content = getChildAt(0);
        if (setting == null || content == null || content == drawerView) {
            return;
        }
        setScrimColor(setting.b);
        setDrawerElevation(setting.d);
        float scale = 1f - (1f - setting.a) * slideOffset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setElevation(setting.e * slideOffset);
        float radius = setting.c * slideOffset;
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
}
