// Stand-in: Minecraft's EntityView.
package net.minecraft;
public interface class_1924 {}
