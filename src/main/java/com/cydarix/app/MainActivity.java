package com.cydarix.app;

import com.getcapacitor.BridgeActivity;

/**
 * MainActivity — actividad principal de la app.
 * Extiende BridgeActivity de Capacitor para cargar el WebView.
 */
public class MainActivity extends BridgeActivity {}
