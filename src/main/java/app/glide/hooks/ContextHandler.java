/*
 * Joins the event hook and the attach hook into one interface for handlers that need both.
 */
package app.glide.hooks;

public interface ContextHandler extends EventHandler, AttachHandler {}
