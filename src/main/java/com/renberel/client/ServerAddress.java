/*
 * Validates and canonicalizes a server base address, and checks whether a page URL belongs to a
 * saved server. normalize keeps only scheme, host and port, lowercased, with the scheme's default
 * port dropped; any failure becomes IllegalArgumentException. Plain http passes only when allowed
 * and privateHost accepts the host. sameOrigin compares a URL's origin with an already normalized
 * address.
 */
package com.renberel.client;

import java.net.URI;
import java.util.Locale;

public final class ServerAddress {
    public static String normalize(String value, boolean allowPrivateHttp) {
        try {
            URI uri = new URI(value.trim());
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // getPort is -1 when no port is given, so only an explicit 0 or an out-of-range port
            // fails here.
            if (scheme == null || host == null || uri.getRawUserInfo() != null ||
                    uri.getRawQuery() != null || uri.getRawFragment() != null ||
                    uri.getPort() > 65535 || uri.getPort() == 0) {
                throw new Exception();
            }
            if (uri.getRawPath() != null && !uri.getRawPath().isEmpty() &&
                    !uri.getRawPath().equals("/")) {
                throw new Exception();
            }
            scheme = scheme.toLowerCase(Locale.ROOT);
            host = host.toLowerCase(Locale.ROOT);
            boolean https = scheme.equals("https");
            if (!https && (!allowPrivateHttp || !scheme.equals("http")
                    || !privateHost(host))) {
                throw new Exception();
            }
            int port = uri.getPort();
            if (port == (https ? 443 : 80)) {
                port = -1;
            }
            return scheme + "://" + host + (port < 0 ? "" : ":" + port);
        } catch (Exception invalid) {
            throw new IllegalArgumentException("Invalid Tablehost server address");
        }
    }

    // True only for dotted IPv4 literals in the loopback or private LAN ranges.
    public static boolean privateHost(String host) {
        if (!host.matches("[0-9]+\\.[0-9]+\\.[0-9]+\\.[0-9]+")) return false;
        String[] parts = host.split("\\.");
        int[] bytes = new int[4];
        for (int i = 0; i < 4; i++) {
            try {
                bytes[i] = Integer.parseInt(parts[i]);
                if (bytes[i] > 255 || parts[i].length() > 1 &&
                        parts[i].startsWith("0")) return false;
            } catch (Exception ignored) {
                return false;
            }
        }
        if (bytes[0] == 10 || bytes[0] == 127) return true;
        if (bytes[0] == 192 && bytes[1] == 168) return true;
        return bytes[0] == 172 && bytes[1] >= 16 && bytes[1] <= 31;
    }

    public static boolean sameOrigin(String trusted, String actual) {
        try {
            URI uri = new URI(actual);
            // Only scheme and authority are rebuilt, so the path, query and fragment of actual are
            // ignored.
            return normalize(uri.getScheme() + "://" + uri.getRawAuthority(), true)
                    .equals(trusted);
        } catch (Exception ignored) {
            return false;
        }
    }
}
