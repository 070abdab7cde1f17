package com.example.pwx.demo;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Starts the stand-in server on a free port for a test and points the proxy setting at it, so the app's fixed
 * hosts reach it; afterwards stops the server and points the setting back at a closed local port, so no later
 * request leaves this machine. Before the test it also drops the app's singletons that an earlier test's
 * application left (Launch.reset).
 */
public class ServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        Launch.reset();
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        System.setProperty("http.proxyPort", "9");
        server.stop();
    }

    /** Whether the app has asked for the path. */
    public boolean served(String path) {
        return server.served().contains(path);
    }
}
