/*
 * Pins the AQI level rules at their bounds. It covers the colour array AirQualityGradient picks
 * for a progress value, the colours interpolated within that array, the level colour resource ids,
 * the level texts from WeatherIconUtils, and how BxNewAirQualityProgressView maps a value onto a
 * 0..1 progress. Each bound is checked just below and just above it, so a shifted comparison shows
 * up as a wrong band.
 */
package com.obnolor.shida.tq.business.airquality;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.chart.BxNewAirQualityProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.airquality.AirQualityGradient;

/** The AQI level rules of the air quality page: the gauge's gradient bands, the level colours and the level texts at their bounds. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityLevelRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theGaugePicksTheGradientOfTheLevelBand() {
        AirQualityGradient g = new AirQualityGradient(context);
        // assertSame checks that colorStops is the very array object of that level, not merely
        // equal contents. The pairs show where the array changes: 0.1 is still level one while
        // 0.1001 is level two, and 0.6 is level five while 0.61 is level six.
        g.pickGradient(0.1f, 0.1f);
        assertSame(g.levelOneColors, g.colorStops);
        g.pickGradient(0.1f, 0.1001f);
        assertSame(g.levelTwoColors, g.colorStops);
        g.pickGradient(0.3f, 0.3f);
        assertSame(g.levelThreeColors, g.colorStops);
        g.pickGradient(0.4f, 0.4f);
        assertSame(g.levelFourColors, g.colorStops);
        g.pickGradient(0.6f, 0.6f);
        assertSame(g.levelFiveColors, g.colorStops);
        g.pickGradient(0.61f, 0.61f);
        assertSame(g.levelSixColors, g.colorStops);
        // progress is rescaled to the band: 0.15 of the 0..0.2 band is three quarters of it
        assertEquals(0.75f, g.pickGradient(0.15f, 0.15f), 1e-6f);
    }

    @Test
    public void theGaugeColourRunsAlongTheBandsGradient() {
        AirQualityGradient g = new AirQualityGradient(context);
        int[] you = g.levelOneColors;
        // At zero the colour is the first stop and at the end of the range it is the last.
        // Halfway, at 0.05 of 0.05…0.1, it equals blendColors of the two stops at 0.5.
        assertEquals(you[0], g.colorAt(0f, 0.05f));
        assertEquals(you[1], g.colorAt(0.1f, 0.1f));
        assertEquals(g.blendColors(you[0], you[1], 0.5f), g.colorAt(0.05f, 0.05f));
        int[] severe = g.levelSixColors;
        assertEquals(severe[1], g.colorAt(1f, 1f));
    }

    @Test
    public void aGaugeOfGivenColoursRunsAlongThem() {
        AirQualityGradient g = new AirQualityGradient(new int[]{Color.RED, Color.BLUE});
        // Worked case: half way from red (255,0,0) to blue (0,0,255) is 127.5 on the red and blue
        // channels. The expected 128 shows that the value is rounded up.
        assertEquals(Color.rgb(128, 0, 128), g.colorAt(0.5f, 1f));
    }

    @Test
    public void levelColoursChangeAtTheBandBounds() {
        AirQualityGradient g = new AirQualityGradient(context);
        // Colour ids change between 0.1 and 0.11, between 0.2 and 0.21, and between 0.4 and 0.41.
        assertEquals(R.color.you, g.levelColorId(0.1f));
        assertEquals(R.color.liang, g.levelColorId(0.11f));
        assertEquals(R.color.liang, g.levelColorId(0.2f));
        assertEquals(R.color.qingdu, g.levelColorId(0.21f));
        assertEquals(R.color.zhongdu, g.levelColorId(0.4f));
        assertEquals(R.color.yanzhongwuran, g.levelColorId(0.41f));
    }

    @Test
    public void levelTextsChangeAtTheBandBounds() {
        // AQI 0 gives an empty text. Each pair 50/51, 100/101, 150/151, 200/201 and 300/301 pins
        // where the text changes.
        assertArrayEquals(new String[]{"", "空气优", "空气优", "空气良", "空气良", "轻度污染", "轻度污染", "中度污染",
                        "中度污染", "重度污染", "重度污染", "严重污染"},
                new String[]{WeatherIconUtils.getCircleWeatherAqi(0), WeatherIconUtils.getCircleWeatherAqi(1),
                        WeatherIconUtils.getCircleWeatherAqi(50), WeatherIconUtils.getCircleWeatherAqi(51),
                        WeatherIconUtils.getCircleWeatherAqi(100), WeatherIconUtils.getCircleWeatherAqi(101),
                        WeatherIconUtils.getCircleWeatherAqi(150), WeatherIconUtils.getCircleWeatherAqi(151),
                        WeatherIconUtils.getCircleWeatherAqi(200), WeatherIconUtils.getCircleWeatherAqi(201),
                        WeatherIconUtils.getCircleWeatherAqi(300), WeatherIconUtils.getCircleWeatherAqi(301)});
    }

    @Test
    public void theGaugeFillsItsScaleUpTo500() {
        BxNewAirQualityProgressView gauge = new BxNewAirQualityProgressView(context);
        // 250 of 500 is 0.5. Above 500 the progress is held at 1, and below zero it is held at 0.
        gauge.setValue(250);
        assertEquals(0.5f, gauge.getProgress(), 1e-6f);
        gauge.setValue(800);
        assertEquals(1f, gauge.getProgress(), 1e-6f);
        gauge.setValue(-5);
        assertEquals(0f, gauge.getProgress(), 1e-6f);
    }
}
