package com.sylavio.materialpile;

import static ir.sylavio.materialpile.Amir.MODE_HORIZONTAL;
import static ir.sylavio.materialpile.Amir.MODE_IDLE;
import static ir.sylavio.materialpile.Amir.MODE_VERTICAL;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A pile of cards, one for each of the adapter's items: the front card largest, each card behind it
 * smaller and further right. Dragging sideways, or Scroll, brings the next or previous card to the
 * front.
 */
public class PileLayout extends FrameLayout {

    public interface Adapter {
        int getLayoutId();

        int getItemCount();

        void bindView(View view, int position);

        void displaying(int position);

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /** Pixels between neighbouring cards' left edges. */
    public int interval = 40;
    /** Card height / card width. */
    public float sizeRatio = 1.3f;
    /** A card k places behind the front one is scaled 1 - scaleStep * k. */
    public float scaleStep = 0.1f;
    /** How many cards show. */
    public float displayCount = 3;
    /** Amir's MODE_IDLE, MODE_HORIZONTAL or MODE_VERTICAL. */
    public int scrollMode;

    private Adapter adapter;
    private float animateValue;
    private int front = -1;
    private final int touchSlop;
    private float downX, downY, lastX;

    public PileLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            View card = inflater.inflate(adapter.getLayoutId(), this, false);
            card.setOnClickListener(v -> adapter.onItemClick(v, position));
            card.setOnLongClickListener(v -> {
                adapter.onItemLongClick(v, position);
                return true;
            });
            addView(card);
            adapter.bindView(card, position);
        }
        front = -1;
        setAnimateValue(animateValue);
    }

    /** Nearer cards, the lower positions, are drawn over farther ones and get touches first. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return childCount - 1 - drawingPosition;
    }

    /** Cards share a width that leaves room for the cards behind the front one. */
    private int cardWidth(int pileWidth) {
        return pileWidth - (int) (interval * (Math.ceil(displayCount) - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cardWidth = cardWidth(width);
        int cardHeight = (int) (cardWidth * sizeRatio);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(cardHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            int cardTop = (bottom - top - card.getMeasuredHeight()) / 2;
            card.layout(0, cardTop, card.getMeasuredWidth(), cardTop + card.getMeasuredHeight());
        }
        place();
    }

    /** Card p stands k = p - animateValue places behind the front, scaled about its right edge. */
    private void place() {
        for (int p = 0; p < getChildCount(); p++) {
            View card = getChildAt(p);
            float k = p - animateValue;
            card.setVisibility(k <= -1 || k >= displayCount ? INVISIBLE : VISIBLE);
            float scale = k < 0 ? 1 : 1 - scaleStep * k;
            card.setPivotX(card.getWidth());
            card.setPivotY(card.getHeight() / 2f);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(k < 0 ? k * card.getWidth() : interval * k);
        }
    }

    /** The pile's position: 0 shows item 0 in front, 1.5 is halfway from item 1 to item 2. */
    public void setAnimateValue(float value) {
        animateValue = Math.max(0, Math.min(value, getChildCount() - 1));
        place();
        int nowFront = Math.round(animateValue);
        if (nowFront != front && getChildCount() > 0) {
            front = nowFront;
            adapter.displaying(front);
        }
    }

    public float getAnimateValue() {
        return animateValue;
    }

    /** As a drag of move pixels to the left: one card width brings the next item to the front. */
    public void Scroll(int move) {
        setAnimateValue(animateValue + (float) move / cardWidth(getWidth()));
    }

    public void requireScrollChange(int mode) {
        scrollMode = mode;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(mode == MODE_HORIZONTAL);
        if (mode == MODE_IDLE) setAnimateValue(Math.round(animateValue));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a drag; true while it is horizontal, so the pile takes it from the cards. */
    private boolean track(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - downX), dy = Math.abs(y - downY);
                if (scrollMode == MODE_IDLE && Math.max(dx, dy) > touchSlop) {
                    requireScrollChange(dx > dy ? MODE_HORIZONTAL : MODE_VERTICAL);
                }
                if (scrollMode == MODE_HORIZONTAL) {
                    Scroll((int) (lastX - x));
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requireScrollChange(MODE_IDLE);
                break;
        }
        return scrollMode == MODE_HORIZONTAL;
    }
}
