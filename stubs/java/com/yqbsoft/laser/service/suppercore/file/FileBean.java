package com.yqbsoft.laser.service.suppercore.file;

/**
 * Stand-in for the platform framework's uploaded file (the real one is not served by any registry):
 * the file's bytes, Base64 encoded, with its name, type and size.
 */
public class FileBean {

    private byte[] bytes;
    private String fileType;
    private String originalFilename;
    private long size;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
