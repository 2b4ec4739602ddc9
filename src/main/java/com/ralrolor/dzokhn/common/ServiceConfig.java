package com.ralrolor.dzokhn.common;

import rxhttp.wrapper.annotation.DefaultDomain;

public class ServiceConfig {
    /** Server root: the base of relative RxHttp paths and of the static pages. */
    @DefaultDomain
    public static String baseUrl = "http://app-server.example";
}
