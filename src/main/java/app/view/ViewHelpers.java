/*
 * Static helpers that Java screens call for fragments and views. They cover click and visibility
 * wiring, logging and toasts, guarded navigation, system-bar insets, a one-second click debounce
 * in the fragment's lifecycle scope, back-press handling, gradient and bold text, and parsing of
 * time strings. The class holds no state, so each effect lives on in the view, listener, callback
 * or coroutine it attaches.
 */
package app.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.presentation.views.SunTime;

import android.os.Bundle;

import java.text.ParseException;
import java.util.Calendar;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.ui.insets.EnableViewDelayed;
import app.ui.insets.MarginInsetsListener;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's own view, fragment and log helpers.
 */
public final class ViewHelpers {
    private ViewHelpers() {}

    /** Click listener handing the clicked view to the action. */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        // The method reference adapts the Kotlin function to View.OnClickListener and drops its
        // Unit. It replaces any listener the view already had.
        view.setOnClickListener(action::invoke);
    }

    /** Hides the view (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Debug log under the given tag. */
    public static void log(Object caller, String message, String tag) {
        Log.d(tag, message);
    }

    /** Debug log under the caller's class name. */
    public static void log(Object caller, String message) {
        Log.d(caller.getClass().getSimpleName(), message);
    }

    /** Toast from a fragment. */
    public static void toast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Navigates by the action only while the fragment's own destination is the current one. */
    public static void navigateFrom(Fragment fragment, int actionId, int ownDestinationId, Bundle args) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        // A quick second tap can arrive after the first navigation has already moved on. In that
        // case the current destination differs, and the action, which belongs to this fragment's
        // destination, is skipped. A null destination also skips.
        if (current != null && current.getId() == ownDestinationId) {
            controller.navigate(actionId, args);
        }
    }

    /** As navigateFrom with a Bundle, with no arguments. */
    public static void navigateFrom(Fragment fragment, int actionId, int ownDestinationId) {
        navigateFrom(fragment, actionId, ownDestinationId, null);
    }

    /** Keeps the view clear of the system bars: top for top bars, bottom for bottom bars. */
    public static void applySystemBarMargins(View view, boolean applyTop, boolean applyBottom) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                new MarginInsetsListener(applyTop, 0, applyBottom, 0, false, 0, false, 0));
    }

    /** Before a click is handled: the view stays disabled for a second, so a double tap acts once. */
    public static void debounceClick(Fragment fragment, View view) {
        // Disabling happens at once, before the coroutine starts, so a tap that arrives in the
        // same frame is already ignored.
        view.setEnabled(false);
        EnableViewDelayed enable = new EnableViewDelayed(1000L, view);
        // The coroutine is launched in the fragment's lifecycle scope, so the delayed re-enable is
        // cancelled if the fragment is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> enable.invoke(continuation));
    }

    /** Runs the action on the system back press while the fragment's view exists. */
    public static void onBackPressed(Fragment fragment, Function0<Unit> action) {
        // The callback is tied to the view lifecycle owner, so it is removed in onDestroyView, and
        // calling this before the view exists throws. While enabled, it takes over back presses.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        action.invoke();
                    }
                });
    }

    /** Horizontal colour gradient across the text's width. */
    public static void setTextGradient(TextView textView, List<Integer> colors) {
        // The width comes from the text present now, so set the text before calling this; later
        // text changes keep the old gradient width.
        float width = textView.getPaint().measureText(textView.getText().toString());
        int[] shades = new int[colors.size()];
        for (int i = 0; i < shades.length; i++) {
            shades[i] = colors.get(i);
        }
        // Null positions spread the colours evenly, so three colours sit at 0, 0.5 and 1 of the
        // width. CLAMP repeats the end colours past both ends.
        textView.getPaint().setShader(new LinearGradient(0f, 0f, width, textView.getTextSize(), shades, null,
                Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    /** The text with the phrase in bold where it occurs. */
    public static SpannableString boldPhrase(String text, String phrase) {
        SpannableString styled = new SpannableString(text);
        // Only the first occurrence is bolded. For "Go premium now" and "premium", start is 3 and
        // the span covers 3 to 10, while a result of -1 leaves the text plain.
        int start = text.indexOf(phrase);
        if (start >= 0) {
            styled.setSpan(new StyleSpan(Typeface.BOLD), start, start + phrase.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styled;
    }

    /** "yyyy-MM-dd HH:mm" as an hour label such as "3:00 PM"; the text itself if it doesn't parse. */
    public static String hourLabel(String dateTime) {
        try {
            // Locale.US keeps the AM/PM markers fixed whatever the device language, so a time part
            // of "15:00" becomes "3:00 PM".
            return new SimpleDateFormat("h:mm a", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /** "h:mm a" (as the astronomy answer gives sunrise and sunset, e.g. "06:42 AM") as a SunTime; null if it doesn't parse. */
    public static SunTime parseSunTime(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Only a time is given, so the parsed Date lies on the epoch day. Only hour and minute
            // are read, in the default time zone, so "06:42 PM" gives 18 and 42, and "12:05 AM"
            // gives 0 and 5.
            calendar.setTime(new SimpleDateFormat("h:mm a", Locale.US).parse(time));
            return new SunTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        } catch (ParseException e) {
            return null;
        }
    }
}
