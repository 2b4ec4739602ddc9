/*
 * Reads an asset text file into one String by concatenating its lines without separators; on an
 * IOException such as a missing file it prints the trace and returns whatever was read, possibly
 * nothing.
 */
package com.ralrolor.dzokhn.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets中json数据的工具类
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Dropping line breaks leaves JSON valid, since whitespace between tokens carries
                // no meaning.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
