package app.links;

/**
 * Joins an icon link from the server lists to the base URL of the icon folder. A link that is
 * already a full URL is used as it is.
 */
public class ImageLinkResolver {

    private static ImageLinkResolver instance;

    public static synchronized ImageLinkResolver getInstance() {
        if (instance == null) {
            instance = new ImageLinkResolver();
        }
        return instance;
    }

    public String buildUrl(String link, String baseUrl) {
        if (link == null) {
            return "";
        }
        if (link.contains("://") || baseUrl == null || baseUrl.isEmpty()) {
            return link;
        }
        // One slash between the two parts: "a/" + "/b.png" and "a" + "b.png" both give "a/b.png".
        boolean baseSlash = baseUrl.endsWith("/");
        boolean linkSlash = link.startsWith("/");
        if (baseSlash && linkSlash) {
            return baseUrl + link.substring(1);
        }
        return baseSlash || linkSlash ? baseUrl + link : baseUrl + "/" + link;
    }

    public String resolve(String link, String baseUrl) {
        return buildUrl(link, baseUrl);
    }

    public String build(String link, String baseUrl) {
        return buildUrl(link, baseUrl);
    }
}
