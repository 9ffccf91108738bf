package com.caltarel.vaggelis.AlterEco.augmented_reality.ui;

/**
 * A point shown on the augmented reality view; a DataSource supplies them.
 */
public class Marker {

}
