/*
 * Declares an activity that inherits all of Capacitor's BridgeActivity behavior unchanged.
 */
package de.dalravel.kiportal;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
