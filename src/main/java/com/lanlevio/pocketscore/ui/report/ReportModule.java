/*
 * Empty Dagger module for the report screen that contributes no bindings.
 */
package com.lanlevio.pocketscore.ui.report;

import dagger.Module;

@Module
public class ReportModule {
}
