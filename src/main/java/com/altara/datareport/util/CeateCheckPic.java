/*
 * Draws each line of a text file as black text on a white JPEG and saves it next to that file,
 * growing the image height to fit the line count.
 */
package com.altara.datareport.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;

public class CeateCheckPic {
	
	private int width = 800;
	private int height = 500;
	private int fontHeight = 20;
	
	public void createPicFromText(String path) throws IOException {
			File file = new File(path);

			List<String> message = FileUtils.readLines(file);
			// Each line gets one row plus two spare rows, e.g. 10 lines give 20*12 = 240 pixels;
			// this overwrites the height field, so it carries into later calls.
			height = fontHeight*(message.size()+2);
			
			// The directory keeps its trailing separator; with no separator, lastIndexOf returns
			// -1 and the directory is empty.
			String dir = file.getPath().substring(0, file.getPath().lastIndexOf(File.separator)+1);
			String imgName = file.getName();
			
			// The full file name is kept, so report.txt becomes report.txt.jpeg.
			File output = new File(dir + imgName+".jpeg");
			BufferedImage bi = new BufferedImage(width,height, BufferedImage.TYPE_INT_RGB);// 注意此处为int型

			Graphics2D g = (Graphics2D) bi.getGraphics();
			g.setBackground(Color.WHITE);
			g.fillRect(0, 0, width, height);

			g.setColor(Color.BLACK); // 将画笔设置成黑色
			int x = 20;
			//开启文本抗锯齿
			 g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

			int i=1;
			for (String line : message) {
				// Baselines fall at 20, 40, 60 and so on; the width stays 800, so longer lines are
				// cut off.
				g.drawString(line, x, fontHeight*i++);
			}
			
			g.dispose();

			ImageIO.write(bi, "jpeg", output);
	}
	
	public static void main(String[] args) throws IOException {
		CeateCheckPic ccp = new CeateCheckPic();
		String path=args[0];
		ccp.createPicFromText(path);
	}
}
