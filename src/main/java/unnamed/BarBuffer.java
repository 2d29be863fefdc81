package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public final class BarBuffer {
    public float barWidth;

    // 렌더링할 때 마지막으로 사각형을 계산할 때 사용되는 버퍼 인덱스
    public int writeIndex = 0;

    // 사각형을 생성할때 버퍼에 들어가거나 나오는 데이터가 모두 여기에
    public final float[] buffer;

    // 누적 bar를 쓰는지
    public final boolean stacked;

    public BarBuffer(int size, boolean stacked) {
        this.buffer = new float[size];
        barWidth = 1f;
        this.stacked = stacked;
    }

    /**
     * 버퍼에 Rect를 추가한다.
     * 버퍼 크기가 안맞으면 예외가 발생한다.
     */
    public final void addBarRect(float left, float top, float right, float bottom) {
        buffer[writeIndex++] = left;
        buffer[writeIndex++] = top;
        buffer[writeIndex++] = right;
        buffer[writeIndex++] = bottom;
    }

    /**
     * 차트 data set을 버퍼에 채운다.
     * 차트에 그래프가 다 찾으면 0으로 만든다.
     */
    public final void fillBuffer(StackedBarDataSet dataSet) {

        float phaseY = 1f;

        final float size = (float) dataSet.entries.size() * 1.0F;
        float barWidthHalf = barWidth / 2f;
        float y;

        for (int i = 0; i < size; i++) {
            BarEntry e = (BarEntry) dataSet.entryAt(i);

            if (e == null)
                continue;

            float x = e.x;
            float yValue = e.y;
            float[] vals = e.mYVals;

            if (!stacked || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;
                top = yValue >= 0.0f ? yValue : 0.0f;
                bottom = yValue <= 0.0f ? yValue : 0.0f;
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                addBarRect(left, top, right, bottom);
            } else {

                float posY = 0.0f;
                float negY = -e.mNegativeSum;
                float yStart;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    // multiply the height of the rect with the phase
                    float top = phaseY * (y >= yStart ? y : yStart);
                    float bottom = phaseY * (y <= yStart ? y : yStart);

                    addBarRect(left, top, right, bottom);
                }
            }
        }
        writeIndex = 0;
    }
}
