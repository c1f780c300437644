CREATE TABLE IF NOT EXISTS t_sys_find_pwd (id bigint NOT NULL AUTO_INCREMENT,
user_id bigint NOT NULL,
token varchar(128) NOT NULL,
expire_time datetime,
PRIMARY KEY (id)) COMMENT='password recovery';
