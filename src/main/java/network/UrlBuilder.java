package network;

import app.links.ImageLinkResolver;

/** The icon link resolver under the name IconAppsChangeAdapter uses. */
public class UrlBuilder extends ImageLinkResolver {
}
