package com.lanlevio.pocketscore.ui;

/**
 * View对应的接口
 */
public interface BaseView {
}
