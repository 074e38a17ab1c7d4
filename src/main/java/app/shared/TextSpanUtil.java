/*
 * Applies a colour span, and optionally a bold span, to part of a TextView's text. applySpan takes
 * explicit offsets, while the highlight methods style the first occurrence of a keyword. Any
 * exception raised while building the spans falls back to setting the plain text.
 */
package app.shared;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextSpanUtil {

    /**
     * start and end are character offsets, with end exclusive. For example, "晴转多云" with 2 and 4
     * colours "多云". Offsets that are out of range or reversed make setSpan throw, and the text is
     * then shown unstyled.
     */
    public static void applySpan(TextView textView, String text , int start , int end , int colorRes , boolean isBold){

        try {
            SpannableStringBuilder builder=new SpannableStringBuilder(text);

            if(isBold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
            }

            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),colorRes)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);

        } catch (Exception  ex ){
            textView.setText(text);
        }
    }


    /**
     * Colour only, without bold.
     */
    public static void applyHighlight(TextView textView, String text,String highlightWorld, int colorRes){
        applyHighlightKeyword(textView,text,highlightWorld,colorRes,false);
    }

    public static void applyHighlightKeyword(TextView textView, String text, String highlightWorld, int colorRes , boolean boldKeyword ){
        try {

            SpannableStringBuilder builder=new SpannableStringBuilder(text);
            int startPoint=0;
            int endPoint=0;
            // Only the first match is styled. An empty keyword or text leaves the range at 0..0, a
            // zero-length span. A keyword not found gives indexOf -1, which makes setSpan throw,
            // so the plain text is shown. Example: text "今日空气良" with keyword "良" gives 4..5.
            if(!TextUtils.isEmpty(highlightWorld) && !TextUtils.isEmpty(text)){
                startPoint=text.indexOf(highlightWorld);
                endPoint = startPoint+highlightWorld.length();
            }

            if(boldKeyword) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
            }

            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),colorRes)),
                    startPoint,
                    endPoint,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        } catch (Exception  e){
            textView.setText(text);
        }
    }

}
