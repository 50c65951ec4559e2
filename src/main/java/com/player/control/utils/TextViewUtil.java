/*
 * Builds a SpannableString with a coloured, clickable span on every literal occurrence of each
 * key, then puts it in the TextView with link movement so taps reach the spans.
 */
package com.player.control.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.player.control.MatcherMoreListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewUtil {

    /**
     * Shows text with every occurrence of each key in color and clickable; a click hands that key
     * to the listener.
     */
    public static void matcherMoreSearchSetColorClick(int color, String text, String[] keys, TextView view, MatcherMoreListener listener) {
        SpannableString span = new SpannableString(text);
        for (String key : keys) {
            // Pattern.quote makes the key literal, so "a.b" matches only that text and never
            // "axb".
            Matcher matcher = Pattern.compile(Pattern.quote(key)).matcher(text);
            while (matcher.find()) {
                // Each match gets its own span; a key found three times yields three spans, each
                // reporting that same key.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.matcherMoreClick(key);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        // Drops the underline ClickableSpan draws by default, leaving only the
                        // colour.
                        ds.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
        // Without LinkMovementMethod the TextView does not dispatch taps to its ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
