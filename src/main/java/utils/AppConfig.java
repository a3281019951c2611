package utils;

import app.util.ServerConfig;

/** The server configuration under the name IconAppsChangeAdapter uses. */
public class AppConfig extends ServerConfig {
}
