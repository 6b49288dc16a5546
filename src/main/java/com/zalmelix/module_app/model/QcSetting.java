package com.zalmelix.module_app.model;

/**
 * Quality-control settings of an analysis. Nothing in the app sets or reads any of them yet; it
 * only carries the object in the experiment file.
 */
public class QcSetting {
}
