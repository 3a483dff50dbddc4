/*
 * Pins down ServerAddress's static helpers. normalize trims, lowercases the scheme and host, drops
 * a default port and a bare trailing slash, and throws IllegalArgumentException for anything else.
 * Its flag governs plain http: with true it is allowed for private hosts, and with false it is
 * refused. sameOrigin checks a URL against a normalized home address.
 */
package com.renberel.client;

import static com.renberel.client.ServerAddress.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class ServerAddressTest {
    @Test
    public void normalizeCanonicalizes() {
        assertEquals("https://a.example", normalize(" HTTPS://A.Example:443/ ", false));
        assertEquals("https://a.example:8443", normalize("https://a.example:8443", false));
        assertEquals("http://192.168.1.5", normalize("http://192.168.1.5:80/", true));
        assertEquals("http://127.0.0.1:8080", normalize("http://127.0.0.1:8080", true));
    }

    @Test
    public void normalizeRefuses() {
        // Null, empty, other schemes, paths, queries, fragments, userinfo and ports 0 or 65536 are
        // all refused.
        for (String value : new String[] {null, "", "ftp://a.example", "http://a.example",
                "https://a.example/app", "https://a.example?q=1", "https://a.example#top",
                "https://user@a.example", "https://a.example:0", "https://a.example:65536"}) {
            assertThrows(value, IllegalArgumentException.class, () -> normalize(value, true));
        }
        assertThrows(IllegalArgumentException.class, () -> normalize("http://10.0.0.1", false));
    }

    @Test
    public void privateHostRanges() {
        // Addresses from 172.16 through 172.31 count as private, while 172.15 and 172.32 below
        // fall just outside.
        for (String host : new String[] {"10.1.2.3", "127.0.0.1", "192.168.0.1", "172.16.0.1",
                "172.31.255.255"}) {
            assertTrue(host, privateHost(host));
        }
        // Leading zeros, octets above 255, names and short forms such as 10.1 are not private.
        for (String host : new String[] {"172.15.0.1", "172.32.0.1", "010.0.0.1", "10.0.0.256",
                "a.example", "10.1"}) {
            assertFalse(host, privateHost(host));
        }
    }

    @Test
    public void sameOriginComparesSchemeHostAndPort() {
        String home = "https://a.example";
        // Case and the implied 443 don't matter, and path, query and fragment are ignored; a
        // different host, scheme, port, userinfo or unparsable text fails.
        assertTrue(sameOrigin(home, "HTTPS://A.example:443/orders?id=1#top"));
        for (String url : new String[] {"https://b.example/", "http://a.example/",
                "https://a.example:8443/", "https://user@a.example/", "not a url"}) {
            assertFalse(url, sameOrigin(home, url));
        }
    }
}
