// Stand-in for Blaze3D's RenderPipeline.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location, ColorTargetState colorTargetState) {
	public static Builder builder(Snippet... snippets) {
		Builder builder = new Builder();
		// Snippets pass on only their colour target state, the last one winning; Blaze3D's builder
		// takes all their settings.
		for (Snippet snippet : snippets) builder.colorTargetState = snippet.colorTargetState();
		return builder;
	}

	public record Snippet(ColorTargetState colorTargetState) {}

	public static final class Builder {
		private Identifier location;
		private ColorTargetState colorTargetState;
		public Builder withLocation(Identifier location) { this.location = location; return this; }
		public Builder withColorTargetState(ColorTargetState state) { colorTargetState = state; return this; }
		public Snippet buildSnippet() { return new Snippet(colorTargetState); }
		public RenderPipeline build() { return new RenderPipeline(location, colorTargetState); }
	}
}
