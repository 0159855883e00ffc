package com.dalvarel.ui.dialog;

/** Where a dialog panel is shown: the main licence dialog, or the car-app one (wider). */
enum PanelTarget {
    Main, CarApp
}
