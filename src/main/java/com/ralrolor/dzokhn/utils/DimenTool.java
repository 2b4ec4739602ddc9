/*
 * A desktop build-time tool run through main, not from the app: it reads values/dimens.xml
 * relative to the working directory, so it must be started from the project root. gen scans the
 * file line by line, filling seven outputs in parallel with every dimen value multiplied by a
 * fixed factor, prints five of them, and passes all seven to writeFile for the matching
 * values-sw*dp and values-w*dp folders.
 */
package com.ralrolor.dzokhn.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Android 全屏幕分辨率适配工具类
 */
public class DimenTool {

    /**
     * 生成 values-sw240dp、 values-sw480dp、values-sw600dp、values-sw720dp、values-sw800dp 及
     * values-w820dp、values-w1280dp 中的dimens.xml文件。
     */
    public static void gen() {
        File f = new File("./app/src/main/res/values/dimens.xml");
        StringBuilder sb240 = new StringBuilder();
        StringBuilder sb480 = new StringBuilder();
        StringBuilder sb600 = new StringBuilder();
        StringBuilder sb720 = new StringBuilder();
        StringBuilder sb800 = new StringBuilder();
        StringBuilder sbw820dp = new StringBuilder();
        StringBuilder sbw1280dp = new StringBuilder();

        BufferedReader br = null;
        try {
            System.out.println("生成不同分辨率：");
            br = new BufferedReader(new FileReader(f));
            String line = null;
            while ((line = br.readLine()) != null) {
                // Only lines holding a closing dimen tag are scaled; everything else is copied
                // unchanged.
                if (line.contains("</dimen>")) {
                    // 拆出标签前缀、单位后缀和数值
                    String prefix = line.substring(0, line.indexOf(">") + 1);
                    // The suffix starts two characters before the last '<', which assumes a
                    // two-letter unit: for <dimen name="a">10dp</dimen> the prefix is <dimen
                    // name="a">, the suffix is dp</dimen> and the value is 10.0.
                    String suffix = line.substring(line.lastIndexOf("<") - 2);
                    // A value that is not a number throws NumberFormatException, which the
                    // IOException handler does not catch, so gen stops before writing any file.
                    Double val = Double.parseDouble(line.substring(
                            line.indexOf(">") + 1, line.indexOf("</dimen>") - 2));
                    // With 10dp the outputs become 7.5dp for sw240, 15.0dp for sw480 and 30.0dp
                    // for w1280, since appending a double always prints a decimal point.
                    sb240.append(prefix).append(val * 0.75).append(suffix)
                            .append("\r\n");
                    sb480.append(prefix).append(val * 1.5).append(suffix)
                            .append("\r\n");
                    sb600.append(prefix).append(val * 1.87).append(suffix)
                            .append("\r\n");
                    sb720.append(prefix).append(val * 2.25).append(suffix)
                            .append("\r\n");
                    sb800.append(prefix).append(val * 2.5).append(suffix)
                            .append("\r\n");

                    sbw820dp.append(prefix).append(val * 2.56).append(suffix)
                            .append("\r\n");
                    sbw1280dp.append(prefix).append(val * 3.0).append(suffix)
                            .append("\r\n");

                } else {
                    // Non-dimen lines are appended with no line terminator, so they run straight
                    // into the line that follows in the output.
                    sb240.append(line).append("");
                    sb480.append(line).append("");
                    sb600.append(line).append("");
                    sb720.append(line).append("");
                    sb800.append(line).append("");
                    sbw820dp.append(line).append("");
                    sbw1280dp.append(line).append("");
                }
            }
            br.close();
            // print out
            System.out.println("<!--  sw240 -->");
            System.out.println(sb240);
            System.out.println("<!--  sw480 -->");
            System.out.println(sb480);
            System.out.println("<!--  sw600 -->");
            System.out.println(sb600);
            System.out.println("<!--  sw720 -->");
            System.out.println(sb720);
            System.out.println("<!--  sw800 -->");
            System.out.println(sb800);

            // A target folder that does not exist makes FileWriter fail inside writeFile, which
            // prints the error and returns, so the remaining folders are still attempted.
            writeFile("./app/src/main/res/values-sw240dp/dimens.xml", sb240.toString());
            writeFile("./app/src/main/res/values-sw480dp/dimens.xml", sb480.toString());
            writeFile("./app/src/main/res/values-sw600dp/dimens.xml", sb600.toString());
            writeFile("./app/src/main/res/values-sw720dp/dimens.xml", sb720.toString());
            writeFile("./app/src/main/res/values-sw800dp/dimens.xml", sb800.toString());

            writeFile("./app/src/main/res/values-w820dp/dimens.xml", sbw820dp.toString());
            writeFile("./app/src/main/res/values-w1280dp/dimens.xml", sbw1280dp.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 写入文本
     */
    public static void writeFile(String file, String content) {
        // FileWriter replaces any existing file, and println adds one line separator after the
        // content; an IOException is printed and leaves the file unwritten.
        PrintWriter pwrite = null;
        try {
            pwrite = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            pwrite.println(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (pwrite != null) {
            pwrite.close();
        }
    }

    public static void main(String[] args) {
        gen();
    }
}
