/*
 * Maps an air-quality level and a progress value to a color. pickGradient picks one of six
 * two-stop color arrays by level and rescales progress against that level's upper bound. colorAt
 * then finds the two position stops around the rescaled value and blends their colors channel by
 * channel. Each colorAt call writes the chosen array into the shared colorStops field, so
 * colorStops afterwards holds the colors of the last level used. levelColorId maps the same
 * thresholds to a color resource on its own, with five bands rather than six.
 */
package app.airquality;

import android.content.Context;
import android.graphics.Color;

import com.obnolor.shida.R;

public class AirQualityGradient {

    /**
     * Start/end color pair per level band. The Context constructor loads these from resources,
     * while the array constructor points all six at the one given array.
     */
    public int[] levelOneColors ;
    public int[] levelTwoColors ;
    public int[] levelThreeColors ;
    public int[] levelFourColors ;
    public int[] levelFiveColors ;
    public int[] levelSixColors ;

    /**
     * Colors of the band chosen most recently; stays null after the Context constructor until
     * pickGradient first runs.
     */
    public int[] colorStops;
    /**
     * Ascending stop positions in 0..1, one per color stop; colorAt indexes colorStops with the
     * same index.
     */
    public float[] positionStops;
    public float defaultPositions[];
    /**
     * Every level uses the given stops, spread evenly from 0 to 1.
     */
    public AirQualityGradient(int[] colorStops)
    {

        this.colorStops = levelOneColors = levelTwoColors = levelThreeColors = levelFourColors = levelFiveColors = levelSixColors = colorStops;
        // positionStops and defaultPositions share one array. Index 0 keeps Java's default 0 and
        // the loop spaces the rest evenly: three stops give {0, 0.5, 1}.
        positionStops = defaultPositions = new float[colorStops.length];
        for (int i = 1; i < colorStops.length; i++) positionStops[i] = i / (float) (colorStops.length - 1);
    }

    /**
     * progress is rescaled by pickGradient first, so the same raw progress lands on different
     * colors at different levels.
     */
    public int colorAt(float progress , float leve)
    {
        progress = pickGradient(progress,leve);
        int result;
        // Values at or past the end take the last color without searching.
        if(progress >= 1.0F)
        {
            result = this.colorStops[this.colorStops.length -1];
        } else
        {
label0:
            {
                int index = 0;
                float[] positions;
                do
                {
                    // Stops at the first position not below progress, so positions must be
                    // ascending.
                    if(index >= this.positionStops.length)
                        break;
                    positions = this.positionStops;
                    if(progress <= positions[index])
                    {
                        // Progress at or below the first stop, negatives included, takes the first
                        // color.
                        if(index == 0)
                        {
                            result = this.colorStops[0];
                        } else
                        {

                            // Example with stops {0, 1}: progress 0.5 matches index 1, fraction =
                            // (0.5 - 0) / (1 - 0) = 0.5, so the result lies halfway between the
                            // two colors.
                            float fraction = lerpRatio(progress, positions[index - 1], positions[index]);
                            result = this.blendColors(this.colorStops[index - 1], this.colorStops[index], fraction);
                        }
                        break label0;
                    }
                    index++;
                } while(true);
                // Reached only when no stop is at or above progress; -1 as a color int is
                // 0xFFFFFFFF, opaque white.
                result = -1;
            }
        }
        return  result;
    }


    /**
     * Alpha is forced to 255 and the inputs' alpha is ignored. Adding 0.5 before the int cast
     * rounds: red going from 0 to 255 at fraction 0.5 gives 127.5 + 0.5 = 128.
     */
    public int blendColors(int startColor, int endColor, float fraction) {
        float startRed = (float)Color.red(startColor);
        float startBlue = (float)Color.blue(startColor);
        float startGreen = (float)Color.green(startColor);
        float endRed = (float)Color.red(endColor);
        float endBlue = (float)Color.blue(endColor);
        float endGreen = (float)Color.green(endColor);
        return Color.argb(255, (int)((double)startRed + ((endRed - startRed) * fraction + 0.5D)), (int)((double)startGreen + ((endGreen - startGreen) * fraction + 0.5D)), (int)((double)startBlue + ((endBlue - startBlue) * fraction + 0.5D)));
    }

    /**
     * Bands are tested from the lowest up, so a boundary level such as 0.2 falls in the lower
     * band. Level 0.15 with progress 0.1 returns 0.1 / 0.2 = 0.5. Any level above 0.6 uses the
     * sixth array and divides by 1.
     */
    public float pickGradient(float progress , float leve)
    {
        if(leve <= 0.1f)
        {
            colorStops = levelOneColors;
            return inverseRatio(0,0.1f,progress);
        }
        else if(leve <= 0.2f)
        {
            colorStops = levelTwoColors;
            return inverseRatio(0,0.2f,progress);
        }
       else if(leve<= 0.3f)
        {
            colorStops = levelThreeColors;
            return inverseRatio(0,0.3f,progress);
        }
       else if(leve <= 0.4f)
        {
            colorStops = levelFourColors;
            return inverseRatio(0,0.4f,progress);
        }
       else if(leve <= 0.6f)
        {
            colorStops = levelFiveColors;

        return inverseRatio(0,0.6f,progress);
       }
       colorStops=levelSixColors;
        return  inverseRatio(0,1.0f,progress);
    }
    public float lerpRatio(float value, float start, float end) {
        return (value - start) / (end - start);
    }

    /**
     * Every caller here passes rangeBegin 0, which reduces this to numValue / rangeEnd.
     */
    public final float inverseRatio(float rangeBegin , float rangeEnd , float numValue)
    {

        return (numValue - rangeBegin) / (rangeEnd - rangeBegin);
    }

    public AirQualityGradient(Context context)
    {

        levelOneColors =   new  int[]{context.getResources().getColor(R.color.air_quality_progress_you_start),context.getResources().getColor(R.color.air_quality_progress_you_end)};
        levelTwoColors =   new  int[]{context.getResources().getColor(R.color.air_quality_progress_liang_start),context.getResources().getColor(R.color.air_quality_progress_liang_end)};
        levelThreeColors =   new  int[]{context.getResources().getColor(R.color.air_quality_progress_qingdu_start),context.getResources().getColor(R.color.air_quality_progress_qingdu_end)};
        levelFourColors =   new  int[]{context.getResources().getColor(R.color.air_quality_progress_model_start),context.getResources().getColor(R.color.air_quality_progress_model_end)};
        levelFiveColors =   new  int[]{context.getResources().getColor(R.color.air_quality_progress_zhongdu_start),context.getResources().getColor(R.color.air_quality_progress_zhongdu_end)};
        levelSixColors =   new  int[]{context.getResources().getColor(R.color.air_quality_progress_yanzhong_start),context.getResources().getColor(R.color.air_quality_progress_yanzhong_end)};

        // Two stops at 0 and 1 match the two-color arrays loaded above.
        positionStops = defaultPositions = new float[]{0.0F,1.0F};
    }


    /**
     * Same thresholds as pickGradient up to 0.4; every level above 0.4 shares one resource, with
     * no separate 0.6 band.
     */
    public int levelColorId(float leve)
    {

        if(leve <= 0.1f)
        {
            return R.color.you;
        }
        else if(leve <= 0.2f)
        {
            return R.color.liang;
        }
        else if(leve<= 0.3f)
        {
            return R.color.qingdu;
        }
        else if(leve <= 0.4f)
        {
            return R.color.zhongdu;
        }


            return R.color.yanzhongwuran;

    }
}
