package com.telveza.togglebutton;

/**
 * An observer interface for listening to Spring lifecycle events.
 */
public interface SpringListener {

    /**
     * Each callback receives the spring whose state it reports.
     */
    void onSpringUpdate(Spring spring);

    /**
     * 表示活动
     */
    void onSpringActivate(Spring spring);

    /**
     * 表示在休息。
     */
    void onSpringAtRest(Spring spring);

    /**
     * 表示从激活到结束状态的改变
     */
    void onSpringEndStateChange(Spring spring);
}
