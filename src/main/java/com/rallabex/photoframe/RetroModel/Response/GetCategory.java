package com.rallabex.photoframe.RetroModel.Response;

/**
 * Response of the category (name, thumb, back and front layers) api. Nothing reads its fields.
 */
public class GetCategory {
}
